package solnelor.com.asyhttp;

public final class R {

    private R() {
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int date_null = 0x7f0e0002;
        public static final int dianji_chongshi = 0x7f0e0004;
        public static final int footer_image1 = 0x7f0e0006;
        public static final int footer_image2 = 0x7f0e0007;
        public static final int http_load = 0x7f0e0008;
        public static final int kaquan_null = 0x7f0e0014;
        public static final int lodaing = 0x7f0e0016;
        public static final int no_http = 0x7f0e0017;
        public static final int wen_jiazai = 0x7f0e001e;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int progress = 0x7f08022e;
        public static final int progress_loading_bar = 0x7f080236;
    }

    public static final class color {

        private color() {
        }

        public static final int E7E7E7 = 0x7f060000;
        public static final int test = 0x7f0600e4;
        public static final int color_f5 = 0x7f060043;
        public static final int color_f6 = 0x7f060044;
        public static final int color_999999 = 0x7f060042;
        public static final int color_4b943d = 0x7f060040;
        public static final int color_666666 = 0x7f060041;
        public static final int system = 0x7f0600e3;
        public static final int transparent = 0x7f0600e8;
    }

    public static final class anim {

        private anim() {
        }

        public static final int footer_zhy_more_loading = 0x7f010025;
    }

    public static final class layout {

        private layout() {
        }

        public static final int base_empty = 0x7f0c0084;
        public static final int base_loading = 0x7f0c0085;
        public static final int base_retry = 0x7f0c0086;
        public static final int loading_process_dialog_anim = 0x7f0c0102;
    }

    public static final class id {

        private id() {
        }
        public static final int errorStateContentTextView = 0x7f0900ad;
        public static final int errorStateRelativeLayout = 0x7f0900ae;
        public static final int m_loading = 0x7f09020d;
        public static final int id_btn_retry = 0x7f0900e3;
        public static final int id_loading_and_retry = 0x7f0900e4;
        public static final int xlistview_footer_progressbar = 0x7f09045a;

    }

    public static final class style {

        private style() {
        }

        public static final int dialog = 0x7f11025b;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 0x7f100026;
    }
}
