package com.example.zones;

public final class R
{


    public static final class color
    {

        public static final int black = 2131099703;
        public static final int calendarNumberColor = 2131099746;
        public static final int darkRed = 2131099838;
        public static final int invalidZone = 2131099908;
        public static final int mainGreen = 2131099925;
        public static final int mainGrey = 2131099926;
        public static final int mainLigthGrey = 2131099927;
        public static final int mainRed = 2131099928;
        public static final int mainYellow = 2131099929;
        public static final int main_blue = 2131099930;
        public static final int white = 2131100118;

        private color()
        {
        }
    }

    public static final class drawable
    {

        public static final int black_tile = 2131230851;
        public static final int blue_tile = 2131230853;
        public static final int blue_tile_2 = 2131230854;
        public static final int custom_tile = 2131230972;
        public static final int green_tile = 2131231106;
        public static final int green_tile_2 = 2131231107;
        public static final int grey_tile = 2131231108;
        public static final int grey_tile_2 = 2131231109;
        public static final int light_grey_tile = 2131231291;
        public static final int light_grey_tile_2 = 2131231292;
        public static final int red_tile = 2131231460;
        public static final int red_tile_2 = 2131231461;
        public static final int yellow_tile = 2131231585;
        public static final int yellow_tile_2 = 2131231586;

        private drawable()
        {
        }
    }

    public static final class string
    {

        public static final int app_name = 2131951681;

        private string()
        {
        }
    }

    private R()
    {
    }
}
