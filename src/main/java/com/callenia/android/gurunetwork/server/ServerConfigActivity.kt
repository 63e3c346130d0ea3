/*
 * Shows a list of servers, with the one currently in use first and the bundled defaults after it,
 * and lets the user pick one. A click stores the choice through ServerProvider, then finishes with
 * RESULT_OK and the clicked position as an extra. getCallContract turns that extra back into an
 * Int for the caller.
 */
package com.callenia.android.gurunetwork.server

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.baseextensions.convenience.CompactActivityResultContract
import com.callenia.android.baseextensions.convenience.generateActivityResultContract
import com.callenia.android.gurunetwork.library.R

class ServerConfigActivity : AppCompatActivity() {
    companion object {
        private const val KEY_SELECTED_INDEX = "index"

        fun getCallIntent(context: Context): Intent {
            return Intent(context, ServerConfigActivity::class.java)
        }

        // Yields the selected list index, or null when nothing was picked or the result was not OK
        fun getCallContract(context: Context): CompactActivityResultContract<Int?> = context.generateActivityResultContract(
            Intent(context, ServerConfigActivity::class.java)
        ) { resultCode: Int, intent: Intent? ->
            intent?.getIntExtra(KEY_SELECTED_INDEX, -1)?.takeIf { it != -1 && resultCode == Activity.RESULT_OK }
        }
    }

    /**
     * Fills the two-line platform row with a server's title and URL, reusing convertView when the
     * list supplies one.
     */
    private class Adapter(context: Context) :
        ArrayAdapter<ServerItem>(context, android.R.layout.simple_list_item_2) {

        val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            val result = convertView ?: inflater.inflate(android.R.layout.simple_list_item_2, parent, false)
            result.findViewById<TextView>(android.R.id.text1)?.text = item?.title
            result.findViewById<TextView>(android.R.id.text2)?.text = item?.url
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_server_config)

        val data = ServerProvider.defaultServers.toMutableList()
        // Putting the current server first shifts every bundled entry down by one, so a returned
        // index of 0 means the current server and index n means defaultServers[n - 1].
        data.add(0, ServerItem(title = "当前服务器：${ServerProvider.title}", url = ServerProvider.url))

        findViewById<ListView>(R.id.list_view)?.apply {
            val adapter = Adapter(this@ServerConfigActivity)
            adapter.addAll(data)

            this.adapter = adapter
        }

        // The click position indexes data directly, which holds because the adapter was filled
        // from data in the same order.
        findViewById<ListView>(R.id.list_view)?.setOnItemClickListener { _, _, position, _ ->
            ServerProvider.update(data[position])

            val intent = Intent().apply {
                putExtra(KEY_SELECTED_INDEX, position)
            }
            // Positions start at 0, so the contract's -1 filter never drops a click and the caller
            // always gets a non-null index here.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
