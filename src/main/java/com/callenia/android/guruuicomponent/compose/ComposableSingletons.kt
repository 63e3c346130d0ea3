package com.callenia.android.guruuicomponent.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("unused", "UNUSED_EXPRESSION", "ObjectPropertyName", "OPT_IN_USAGE")
object ComposableSingletons {

  object PagingLazyColumnKt {

    /**
     * The same 48dp spacer as finishedFooter, kept as a separate singleton so each call site holds
     * one stable lambda instead of a new one per recomposition.
     */
    internal val idleFooter: @Composable LazyItemScope.() -> Unit = @Composable {
      Spacer(Modifier.height(48.dp))
    }

    internal val loadingFooter: @Composable LazyItemScope.() -> Unit = @Composable {
      ItemLoading(Modifier.fillMaxWidth().height(48.dp))
    }

    internal val finishedFooter: @Composable LazyItemScope.() -> Unit = @Composable {
      Spacer(Modifier.height(48.dp))
    }

    /**
     * The retry button label is fixed and not localised.
     */
    internal val retryButtonText: @Composable RowScope.() -> Unit = @Composable {
      Text(text = "RETRY")
    }
  }
}
