// Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry), not the real
// library: one image of the preview.
package cc.shinichi.library.bean

class ImageInfo(val originUrl: String)
