// Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry), not the real
// library: shows the images set on ImagePreview in a ViewPager (loaded with Glide), starting at the set
// index, with a page indicator, the download button (icon and visibility as set; what it does is left to
// a subclass) and the close button. Tapping an image closes the preview too; drag-to-close is not done.
package cc.shinichi.library.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.R
import com.bumptech.glide.Glide

open class ImagePreviewActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.bigimage_activity_preview)

        val preview = ImagePreview.getInstance()
        val images = preview.imageInfoList.orEmpty()
        val indicator = ActivityCompat.requireViewById<TextView>(this, R.id.bigimage_indicator)
        val viewPager = ActivityCompat.requireViewById<ViewPager>(this, R.id.viewPager)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { finish() }
                val request = Glide.with(this@ImagePreviewActivity).load(images[position].originUrl)
                (if (preview.errorDrawable != 0) request.error(preview.errorDrawable) else request).into(imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        indicator.text = "1/${images.size}"
        viewPager.currentItem = preview.startIndex.coerceIn(0, maxOf(images.size - 1, 0))

        ActivityCompat.requireViewById<ImageView>(this, R.id.img_download).apply {
            visibility = if (preview.downButtonShown) View.VISIBLE else View.GONE
            if (preview.downIcon != 0) setImageResource(preview.downIcon)
        }
        ActivityCompat.requireViewById<View>(this, R.id.bigimage_close).apply {
            visibility = if (preview.closeButtonShown) View.VISIBLE else View.GONE
            setOnClickListener(this@ImagePreviewActivity)
        }
    }

    /**
     * The download button never gets this listener here, so tapping it does nothing, unlike the
     * library's button, which saves the image.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.bigimage_close) finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
