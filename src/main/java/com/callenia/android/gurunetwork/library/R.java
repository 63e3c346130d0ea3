package com.callenia.android.gurunetwork.library;

public final class R {
  private R() {}

  public static final class id {
    public static int list_view = 2131296639;

    private id() {}
  }

  public static final class layout {
    public static int activity_server_config = 2131492906;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131886220;

    public static int text_trade_status_before_open = 2131888659;

    public static int text_trade_status_closed = 2131888660;

    public static int text_trade_status_closed_detail = 2131888661;

    public static int text_trade_status_delisted = 2131888662;

    public static int text_trade_status_market_closed = 2131888663;

    public static int text_trade_status_suspension = 2131888664;

    public static int text_trade_status_trading = 2131888665;

    private string() {}
  }
}
