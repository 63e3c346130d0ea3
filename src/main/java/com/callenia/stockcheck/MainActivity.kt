/*
 * Main screen that calls the launch manager's setupLazyOnce first and then shows its data-bound
 * layout. The toolbar is transparent, its back button is hidden, and its right button opens the
 * about screen. The content container hosts the stock-check home fragment.
 */
package com.callenia.stockcheck

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.gurukit.stockcheck.home.StockCheckHomeFragment
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.resources.getFontScalePrevented
import com.callenia.stockcheck.about.AboutActivity
import com.callenia.stockcheck.databinding.ActivityMainBinding
import com.callenia.stockcheck.launch.AppLaunchManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MainActivity : AppCompatActivity() {
    /**
     * The binding is built on first access inside onCreate, which happens after setupLazyOnce has
     * run.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLaunchManager.setupLazyOnce(this@MainActivity)
        binding.run {
            setContentView(root)
            lifecycleOwner = this@MainActivity
            prepareUI()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the status bar styling comes back after returning
        // from other screens.
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }

    private fun prepareUI() {
        binding.toolBar.run {
            // 隐藏返回按钮
            widgets.leftButton1.isVisible(false)
            setBackgroundColor(getColorCompat(R.color.qmui_s_transparent))
            widgets.rightButton1.setIcon(R.mipmap.icon_setup).setOnClickListener {
                startActivity(AboutActivity.getCallIntent(context = this@MainActivity))
            }
        }
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the list is empty keeps a second home fragment from stacking on top.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction().run {
                add(binding.flContent.id, StockCheckHomeFragment())
            }.commit()
        }
    }

    override fun getResources(): Resources {
        return super.getResources().getFontScalePrevented()
    }
}
