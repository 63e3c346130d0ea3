/*
 * Shows an explanation screen and requests a permission group, reporting back through the contrast
 * contract. createIntent packs the group's flags and three resource ids into extras, the activity
 * rebuilds a PermissionGroup from them, shows the explanation title and text, and hands the
 * request to requestPermissionGroup. Its two callbacks set RESULT_OK or RESULT_CANCELED and
 * finish, and parseResult turns RESULT_OK into true.
 */
package com.callenia.android.gurukit.utils.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.gurukit.databinding.ActivityRequestPermissionBinding

/**
 * 启动权限申请界面
 */
class RequestPermissionActivity : AppCompatActivity() {

    /**
     * Built lazily from the launch extras; missing resource ids default to 0 and a missing
     * permission array to an empty one.
     */
    private val permissionGroup: PermissionGroup by lazy {
        val permits = intent.getStringArrayExtra(KEY_PERMISSION_GROUP) ?: arrayOf()
        val resId = intent.getIntExtra(KEY_TIP_RES_ID, 0)
        val explainTitleRes = intent.getIntExtra(KEY_EXPLAIN_TITLE_RES_ID, 0)
        val explainRes = intent.getIntExtra(KEY_EXPLAIN_RES_ID, 0)
        PermissionGroup.build(
            *permits,
            tipsResId = resId,
            explainTitleResId = explainTitleRes,
            explainResId = explainRes
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRequestPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        if (intent == null ||
            intent.getStringArrayExtra(KEY_PERMISSION_GROUP) == null
        ) {
            // Without the permission array the activity closes without setting a result, so the
            // caller sees the default RESULT_CANCELED and parseResult returns false.
            finish()
            return
        }
        binding.tvTitle.text = getString(permissionGroup.explainTitleResId)
        binding.tvContent.text = getString(permissionGroup.explainResId)
        requestPermissionGroup(permissionGroup,
            {
                setResult(RESULT_OK)
                finish()
            },
            {
                setResult(RESULT_CANCELED)
                finish()
            })
    }

    companion object {

        /**
         * These keys are shared by createIntent and the permissionGroup reader, so both sides must
         * change together.
         */
        private const val KEY_PERMISSION_GROUP = "permission_group"
        private const val KEY_TIP_RES_ID = "res_id"
        private const val KEY_EXPLAIN_TITLE_RES_ID = "explain_title_res_id"
        private const val KEY_EXPLAIN_RES_ID = "explain_res_id"

        val contrast = object : ActivityResultContract<PermissionGroup, Boolean>() {
            override fun createIntent(context: Context, input: PermissionGroup) =
                Intent(context, RequestPermissionActivity::class.java).apply {
                    // The list is sent as an array because the reader uses getStringArrayExtra.
                    putExtra(KEY_PERMISSION_GROUP, input.flags.toTypedArray())
                    putExtra(KEY_TIP_RES_ID, input.tipsResId)
                    putExtra(KEY_EXPLAIN_TITLE_RES_ID, input.explainTitleResId)
                    putExtra(KEY_EXPLAIN_RES_ID, input.explainResId)
                }

            override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK
        }
    }
}
