package com.melmemex.paint.zombiedrift.mi.resources;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131492917;

        public static final int game_view_content_description = 2131492965;
    }
}
