package com.github.alnolin.confirmdialog;

public final class R {

    public static final class anim {
        public static final int fadein = 2131034129;
        public static final int fadeout = 2131034130;
        public static final int objanim_slide_from_bottom = 2131034131;
        public static final int objanim_slide_to_bottom = 2131034132;
        public static final int slide_from_bottom = 2131034133;
        public static final int slide_to_bottom = 2131034134;
    }

    public static final class id {
        public static final int alert_container = 2131493088;
        public static final int alert_content = 2131493089;
        public static final int btn_cancel = 2131493091;
        public static final int btn_confirm = 2131493090;
    }

    public static final class layout {
        public static final int view_confirm = 2130968654;
    }

    public static final class string {
        public static final int app_name = 2131099716;
        public static final int default_cancel = 2131099723;
        public static final int default_confirm = 2131099724;
        public static final int default_question = 2131099725;
    }

    public static final class style {
        public static final int ConfirmBtnPanel = 2131230746;
        public static final int FadeIn = 2131230938;
    }
}
