/*
 * Holds integer resource ids as static constants in one final class with no methods or state
 * beyond them. The first 208 fields are literal values: for each uppercase letter A to Z, and then
 * for each lowercase letter as Lower plus the letter, there is a bare name followed by its 0, 1
 * and 2 forms. The rest are aliases, each set from the R.id field of the same name, grouped by the
 * screen, list, table or menu they serve. Those aliases hold whatever value R.id has. The literals
 * change only when this file is edited.
 */
package nl.galvafen.racecalendar.common;

/**
 * Every member is static, so an instance would carry no data, and all reads go through the class
 * name.
 */
public final class DrawableIds {
    /**
     * Uppercase block: four fields per letter in a fixed order, bare name first and then 0, 1 and
     * 2. Each is a static final int set from a literal, which makes it a compile-time constant
     * that javac copies into any class that reads it. After a value here is changed, those classes
     * must be recompiled as well, or they keep the old number.
     */
    public static final int imageA                 = 2131230937;
    public static final int imageA0                = 2131231175;
    public static final int imageA1                = 2131231228;
    public static final int imageA2                = 2131231304;
    public static final int imageB                 = 2131230938;
    public static final int imageB0                = 2131231176;
    public static final int imageB1                = 2131231229;
    public static final int imageB2                = 2131231305;
    public static final int imageC                 = 2131230950;
    public static final int imageC0                = 2131231177;
    public static final int imageC1                = 2131231230;
    public static final int imageC2                = 2131231309;
    public static final int imageD                 = 2131230951;
    public static final int imageD0                = 2131231178;
    public static final int imageD1                = 2131231231;
    public static final int imageD2                = 2131231312;
    public static final int imageE                 = 2131230952;
    public static final int imageE0                = 2131231179;
    public static final int imageE1                = 2131231232;
    public static final int imageE2                = 2131231329;
    public static final int imageF                 = 2131230953;
    public static final int imageF0                = 2131231180;
    public static final int imageF1                = 2131231233;
    public static final int imageF2                = 2131231330;
    public static final int imageG                 = 2131230954;
    public static final int imageG0                = 2131231181;
    public static final int imageG1                = 2131231234;
    public static final int imageG2                = 2131231340;
    public static final int imageH                 = 2131230955;
    public static final int imageH0                = 2131231182;
    public static final int imageH1                = 2131231235;
    public static final int imageH2                = 2131231341;
    public static final int imageI                 = 2131230956;
    public static final int imageI0                = 2131231183;
    public static final int imageI1                = 2131231236;
    public static final int imageI2                = 2131231342;
    public static final int imageJ                 = 2131230957;
    public static final int imageJ0                = 2131231184;
    public static final int imageJ1                = 2131231237;
    public static final int imageJ2                = 2131231343;
    public static final int imageK                 = 2131230958;
    public static final int imageK0                = 2131231185;
    public static final int imageK1                = 2131231238;
    public static final int imageK2                = 2131231344;
    public static final int imageL                 = 2131230959;
    public static final int imageL0                = 2131231186;
    public static final int imageL1                = 2131231239;
    public static final int imageL2                = 2131231345;
    public static final int imageM                 = 2131230960;
    public static final int imageM0                = 2131231187;
    public static final int imageM1                = 2131231240;
    public static final int imageM2                = 2131231346;
    public static final int imageN                 = 2131230961;
    public static final int imageN0                = 2131231188;
    public static final int imageN1                = 2131231241;
    public static final int imageN2                = 2131231347;
    public static final int imageO                 = 2131230962;
    public static final int imageO0                = 2131231189;
    public static final int imageO1                = 2131231242;
    public static final int imageO2                = 2131231348;
    public static final int imageP                 = 2131230963;
    public static final int imageP0                = 2131231190;
    public static final int imageP1                = 2131231243;
    public static final int imageP2                = 2131231349;
    public static final int imageQ                 = 2131230964;
    public static final int imageQ0                = 2131231191;
    public static final int imageQ1                = 2131231244;
    public static final int imageQ2                = 2131231350;
    public static final int imageR                 = 2131230965;
    public static final int imageR0                = 2131231192;
    public static final int imageR1                = 2131231245;
    public static final int imageR2                = 2131231351;
    public static final int imageS                 = 2131230966;
    public static final int imageS0                = 2131231193;
    public static final int imageS1                = 2131231246;
    public static final int imageS2                = 2131231352;
    public static final int imageT                 = 2131230967;
    public static final int imageT0                = 2131231194;
    public static final int imageT1                = 2131231247;
    public static final int imageT2                = 2131231353;
    public static final int imageU                 = 2131230968;
    public static final int imageU0                = 2131231195;
    public static final int imageU1                = 2131231248;
    public static final int imageU2                = 2131231354;
    public static final int imageV                 = 2131230978;
    public static final int imageV0                = 2131231196;
    public static final int imageV1                = 2131231249;
    public static final int imageV2                = 2131231355;
    public static final int imageW                 = 2131230988;
    public static final int imageW0                = 2131231197;
    public static final int imageW1                = 2131231250;
    public static final int imageW2                = 2131231362;
    public static final int imageX                 = 2131231011;
    public static final int imageX0                = 2131231198;
    public static final int imageX1                = 2131231251;
    public static final int imageX2                = 2131231363;
    public static final int imageY                 = 2131231012;
    public static final int imageY0                = 2131231199;
    public static final int imageY1                = 2131231252;
    public static final int imageY2                = 2131231364;
    public static final int imageZ                 = 2131231013;
    public static final int imageZ0                = 2131231200;
    public static final int imageZ1                = 2131231253;
    public static final int imageZ2                = 2131231365;
    /**
     * Lowercase block: the same four-field pattern, with Lower between image and the letter,
     * running from a to z. The compile-time inlining rule above applies to every field here too.
     */
    public static final int imageLowerA            = 2131230724;
    public static final int imageLowerA0           = 2131231014;
    public static final int imageLowerA1           = 2131231201;
    public static final int imageLowerA2           = 2131231254;
    public static final int imageLowerB            = 2131230725;
    public static final int imageLowerB0           = 2131231015;
    public static final int imageLowerB1           = 2131231202;
    public static final int imageLowerB2           = 2131231255;
    public static final int imageLowerC            = 2131230726;
    public static final int imageLowerC0           = 2131231016;
    public static final int imageLowerC1           = 2131231203;
    public static final int imageLowerC2           = 2131231256;
    public static final int imageLowerD            = 2131230728;
    public static final int imageLowerD0           = 2131231017;
    public static final int imageLowerD1           = 2131231204;
    public static final int imageLowerD2           = 2131231257;
    public static final int imageLowerE            = 2131230729;
    public static final int imageLowerE0           = 2131231018;
    public static final int imageLowerE1           = 2131231205;
    public static final int imageLowerE2           = 2131231259;
    public static final int imageLowerF            = 2131230732;
    public static final int imageLowerF0           = 2131231055;
    public static final int imageLowerF1           = 2131231206;
    public static final int imageLowerF2           = 2131231262;
    public static final int imageLowerG            = 2131230741;
    public static final int imageLowerG0           = 2131231056;
    public static final int imageLowerG1           = 2131231207;
    public static final int imageLowerG2           = 2131231264;
    public static final int imageLowerH            = 2131230742;
    public static final int imageLowerH0           = 2131231058;
    public static final int imageLowerH1           = 2131231209;
    public static final int imageLowerH2           = 2131231265;
    public static final int imageLowerI            = 2131230743;
    public static final int imageLowerI0           = 2131231059;
    public static final int imageLowerI1           = 2131231210;
    public static final int imageLowerI2           = 2131231266;
    public static final int imageLowerJ            = 2131230796;
    public static final int imageLowerJ0           = 2131231060;
    public static final int imageLowerJ1           = 2131231211;
    public static final int imageLowerJ2           = 2131231267;
    public static final int imageLowerK            = 2131230797;
    public static final int imageLowerK0           = 2131231101;
    public static final int imageLowerK1           = 2131231212;
    public static final int imageLowerK2           = 2131231268;
    public static final int imageLowerL            = 2131230798;
    public static final int imageLowerL0           = 2131231102;
    public static final int imageLowerL1           = 2131231213;
    public static final int imageLowerL2           = 2131231269;
    public static final int imageLowerM            = 2131230823;
    public static final int imageLowerM0           = 2131231103;
    public static final int imageLowerM1           = 2131231214;
    public static final int imageLowerM2           = 2131231270;
    public static final int imageLowerN            = 2131230849;
    public static final int imageLowerN0           = 2131231104;
    public static final int imageLowerN1           = 2131231215;
    public static final int imageLowerN2           = 2131231271;
    public static final int imageLowerO            = 2131230870;
    public static final int imageLowerO0           = 2131231105;
    public static final int imageLowerO1           = 2131231216;
    public static final int imageLowerO2           = 2131231272;
    public static final int imageLowerP            = 2131230886;
    public static final int imageLowerP0           = 2131231106;
    public static final int imageLowerP1           = 2131231217;
    public static final int imageLowerP2           = 2131231273;
    public static final int imageLowerQ            = 2131230887;
    public static final int imageLowerQ0           = 2131231107;
    public static final int imageLowerQ1           = 2131231218;
    public static final int imageLowerQ2           = 2131231274;
    public static final int imageLowerR            = 2131230895;
    public static final int imageLowerR0           = 2131231108;
    public static final int imageLowerR1           = 2131231219;
    public static final int imageLowerR2           = 2131231275;
    public static final int imageLowerS            = 2131230929;
    public static final int imageLowerS0           = 2131231109;
    public static final int imageLowerS1           = 2131231220;
    public static final int imageLowerS2           = 2131231276;
    public static final int imageLowerT            = 2131230930;
    public static final int imageLowerT0           = 2131231110;
    public static final int imageLowerT1           = 2131231221;
    public static final int imageLowerT2           = 2131231277;
    public static final int imageLowerU            = 2131230931;
    public static final int imageLowerU0           = 2131231111;
    public static final int imageLowerU1           = 2131231222;
    public static final int imageLowerU2           = 2131231291;
    public static final int imageLowerV            = 2131230932;
    public static final int imageLowerV0           = 2131231112;
    public static final int imageLowerV1           = 2131231223;
    public static final int imageLowerV2           = 2131231292;
    public static final int imageLowerW            = 2131230933;
    public static final int imageLowerW0           = 2131231113;
    public static final int imageLowerW1           = 2131231224;
    public static final int imageLowerW2           = 2131231293;
    public static final int imageLowerX            = 2131230934;
    public static final int imageLowerX0           = 2131231143;
    public static final int imageLowerX1           = 2131231225;
    public static final int imageLowerX2           = 2131231300;
    public static final int imageLowerY            = 2131230935;
    public static final int imageLowerY0           = 2131231160;
    public static final int imageLowerY1           = 2131231226;
    public static final int imageLowerY2           = 2131231301;
    public static final int imageLowerZ            = 2131230936;
    public static final int imageLowerZ0           = 2131231174;
    public static final int imageLowerZ1           = 2131231227;
    public static final int imageLowerZ2           = 2131231303;

    /**
     * Views and menu items the code looks up by name. They take whatever id the build generates;
     * only the image* constants above have fixed values.
     */
    // Main screen: bottom navigation, action-bar view and the section pagers.
    public static final int navigation = R.id.navigation;
    /**
     * Each alias needs an id of exactly this name in the app's resources, or this class stops
     * compiling. When a view id is renamed in layout XML, its line here has to be renamed with it,
     * and the field name should follow so the two stay easy to match.
     */
    public static final int bottomNavPager = R.id.bottomNavPager;
    /**
     * title, subtitle and icon are generic names. Android gives each id name a single int no
     * matter how many layouts declare it, so any lookup by this value matches the first view with
     * that id in whatever view tree is searched.
     */
    public static final int title = R.id.title;
    public static final int appBar = R.id.appBar;
    public static final int subtitle = R.id.subtitle;
    public static final int icon = R.id.icon;
    public static final int tabs = R.id.tabs;
    public static final int tabLayout = R.id.tabLayout;
    /**
     * tabViewPager, viewPager and the pagers in the next group are separate ids. Each identifies
     * only a view that declares that exact id name.
     */
    public static final int tabViewPager = R.id.tabViewPager;
    public static final int viewPager = R.id.viewPager;

    // Lists: the swipe list and the list rows.
    public static final int list = R.id.list;
    /**
     * All three container ids and the row ids after them share the single R.id namespace. Two row
     * layouts that declare, for example, teamName get the same int from this one field.
     */
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int listPager = R.id.listPager;
    public static final int textRaceName = R.id.textRaceName;
    public static final int textDaysUntil = R.id.textDaysUntil;
    public static final int textRaceClock = R.id.textRaceClock;
    public static final int textRaceDate = R.id.textRaceDate;
    /**
     * imageCountry is a view id resolved through R.id, unlike the fixed image* literals above.
     * Values from the two groups are not meant to be swapped for one another.
     */
    public static final int imageCountry = R.id.imageCountry;
    public static final int driverName = R.id.driverName;
    public static final int driverTag = R.id.driverTag;
    public static final int teamName = R.id.teamName;
    public static final int teamColorLayout = R.id.teamColorLayout;
    public static final int driverImage = R.id.driverImage;
    public static final int teamEngine = R.id.teamEngine;
    public static final int teamBackground = R.id.teamBackground;
    public static final int teamImage = R.id.teamImage;
    public static final int tyreLabel = R.id.tyreLabel;
    public static final int tyreBackground = R.id.tyreBackground;
    public static final int tyreImage = R.id.tyreImage;

    // Rows of the race results table.
    public static final int infoRow = R.id.infoRow;
    /**
     * The table-row ids come from R.id like the rest, so they follow whatever the build assigns.
     * No ordering or spacing between them can be assumed.
     */
    public static final int textLabel = R.id.textLabel;
    public static final int textDriver = R.id.textDriver;
    public static final int textPosition = R.id.textPosition;
    public static final int textPoints = R.id.textPoints;

    // Driver page.
    public static final int sectionOne = R.id.sectionOne;
    /**
     * sectionOne to sectionThree and iconOne to iconThree are distinct names, so code picking one
     * of the three has to name each field; there is no index form.
     */
    public static final int sectionTwo = R.id.sectionTwo;
    public static final int sectionThree = R.id.sectionThree;
    public static final int iconOne = R.id.iconOne;
    public static final int iconTwo = R.id.iconTwo;
    public static final int iconThree = R.id.iconThree;
    public static final int rowFirst = R.id.rowFirst;
    public static final int rowSecond = R.id.rowSecond;
    public static final int table = R.id.table;
    /**
     * value1 to value26 are 26 separate fields with no array form, so code that picks one by
     * number has to spell each name out. Adding value27 needs both a new id in a layout and a new
     * line here.
     */
    public static final int value1 = R.id.value1;
    public static final int value2 = R.id.value2;
    public static final int value3 = R.id.value3;
    public static final int value4 = R.id.value4;
    public static final int value5 = R.id.value5;
    public static final int value6 = R.id.value6;
    public static final int value7 = R.id.value7;
    public static final int value8 = R.id.value8;
    public static final int value9 = R.id.value9;
    public static final int value10 = R.id.value10;
    public static final int value11 = R.id.value11;
    public static final int value12 = R.id.value12;
    public static final int value13 = R.id.value13;
    public static final int value14 = R.id.value14;
    public static final int value15 = R.id.value15;
    public static final int value16 = R.id.value16;
    public static final int value17 = R.id.value17;
    public static final int value18 = R.id.value18;
    public static final int value19 = R.id.value19;
    public static final int value20 = R.id.value20;
    public static final int value21 = R.id.value21;
    public static final int value22 = R.id.value22;
    public static final int value23 = R.id.value23;
    public static final int value24 = R.id.value24;
    public static final int value25 = R.id.value25;
    public static final int value26 = R.id.value26;

    // Tyre page.
    public static final int headerLayout = R.id.headerLayout;
    /**
     * The four layout ids, the text ids and the three row ids are independent R.id values. Any
     * view using them must declare the same id names for lookups by these values to find it.
     */
    public static final int contentLayout = R.id.contentLayout;
    public static final int footerLayout = R.id.footerLayout;
    public static final int statusLayout = R.id.statusLayout;
    public static final int logoImage = R.id.logoImage;
    public static final int titleText = R.id.titleText;
    public static final int dateText = R.id.dateText;
    public static final int locationText = R.id.locationText;
    public static final int timeText = R.id.timeText;
    public static final int subtitleText = R.id.subtitleText;
    /**
     * countdownText, valueText, detailText and noteText all resolve through R.id like the other
     * aliases, so a missing id in resources fails the build, not a lookup at run time.
     */
    public static final int countdownText = R.id.countdownText;
    public static final int firstRow = R.id.firstRow;
    public static final int secondRow = R.id.secondRow;
    public static final int thirdRow = R.id.thirdRow;
    public static final int valueText = R.id.valueText;
    public static final int detailText = R.id.detailText;
    public static final int noteText = R.id.noteText;

    // Menu items: the sort toggles of the driver and team lists and the notification icons.
    public static final int menuSortDrivers = R.id.menuSortDrivers;
    /**
     * Menu item ids share the R.id namespace with view ids, so a menu item and a view that use the
     * same id name receive the same int.
     */
    public static final int menuSortTeams = R.id.menuSortTeams;
    /**
     * notifications_enabled and notifications_disabled are two distinct ids, one per name. A
     * handler matching one of them does not match the other.
     */
    public static final int notifications_enabled = R.id.notifications_enabled;
    public static final int notifications_disabled = R.id.notifications_disabled;
}
