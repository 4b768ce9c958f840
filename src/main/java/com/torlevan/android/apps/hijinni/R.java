package com.torlevan.android.apps.hijinni;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aboutus=0x7f020000;
        public static final int back_button2=0x7f020001;
        public static final int backbutton1=0x7f020002;
        public static final int backbutton10=0x7f020003;
        public static final int button=0x7f020004;
        public static final int button1=0x7f020005;
        public static final int button2=0x7f020006;
        public static final int button21=0x7f020007;
        public static final int gpsindex=0x7f020008;
        public static final int gpsindex2=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int logo_jinni=0x7f02000b;
        public static final int logochat=0x7f02000c;
        public static final int magnify=0x7f02000d;
    }
    public static final class id {
        public static final int backbtn=0x7f050000;
        public static final int para1=0x7f050001;
        public static final int para2=0x7f050002;
        public static final int para3=0x7f050003;
        public static final int para4=0x7f050004;
        public static final int para5=0x7f050005;
        public static final int para6=0x7f050006;
        public static final int aboutusBtn=0x7f050007;
        public static final int companySignUpBtn=0x7f050008;
        public static final int usertxt=0x7f050009;
        public static final int useredit=0x7f05000a;
        public static final int pwdtxt=0x7f05000b;
        public static final int pwdedit=0x7f05000c;
        public static final int go=0x7f05000d;
        public static final int signUp=0x7f05000e;
        public static final int mainList=0x7f05000f;
        public static final int backBtn=0x7f050010;
        public static final int companyLogo=0x7f050011;
        public static final int msg=0x7f050012;
        public static final int send=0x7f050013;
        public static final int status=0x7f050014;
        public static final int name=0x7f050015;
        public static final int contactPerson=0x7f050016;
        public static final int phoneNo=0x7f050017;
        public static final int address=0x7f050018;
        public static final int email=0x7f050019;
        public static final int currLocBtn=0x7f05001a;
        public static final int searchTxt=0x7f05001b;
        public static final int searchBtn=0x7f05001c;
        public static final int icon=0x7f05001d;
        public static final int label=0x7f05001e;
        public static final int companytxt=0x7f05001f;
        public static final int compnayName=0x7f050020;
        public static final int emailtxt=0x7f050021;
        public static final int emailId=0x7f050022;
        public static final int addtxt=0x7f050023;
        public static final int citytxt=0x7f050024;
        public static final int cityId=0x7f050025;
        public static final int phonetxt=0x7f050026;
        public static final int userName=0x7f050027;
        public static final int pwd=0x7f050028;
        public static final int repwdtxt=0x7f050029;
        public static final int retypePwd=0x7f05002a;
        public static final int cancelBtn=0x7f05002b;
        public static final int saveCompanyBtn=0x7f05002c;
        public static final int para7=0x7f05002d;
        public static final int para8=0x7f05002e;
        public static final int spinner=0x7f05002f;
        public static final int listtext=0x7f050030;
        public static final int list=0x7f050031;
        public static final int password=0x7f050032;
        public static final int contacttxt=0x7f050033;
        public static final int contactNo=0x7f050034;
        public static final int nametxt=0x7f050035;
        public static final int fullName=0x7f050036;
        public static final int saveUserBtn=0x7f050037;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int category=0x7f030001;
        public static final int company_detail=0x7f030002;
        public static final int company_list=0x7f030003;
        public static final int company_list_row=0x7f030004;
        public static final int company_signup=0x7f030005;
        public static final int informatiom=0x7f030006;
        public static final int list_row=0x7f030007;
        public static final int main=0x7f030008;
        public static final int major_category=0x7f030009;
        public static final int spinner=0x7f03000a;
        public static final int sub_cat_list=0x7f03000b;
        public static final int sub_category=0x7f03000c;
        public static final int user_signup=0x7f03000d;
    }
    
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
