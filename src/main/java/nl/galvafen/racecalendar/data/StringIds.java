/*
 * Holds integer resource identifiers as named constants, grouped by upper-case and lower-case
 * letter. App.initTabs passes several of them as the first argument of Tab to label tabs. Because
 * they are static final ints initialised with literals, they are compile-time constants. Java
 * copies each value into every class that uses it, so changing one here takes effect only when
 * those classes are recompiled as well.
 */
package nl.galvafen.racecalendar.data;

/**
 * Resource identifiers.
 */
public final class StringIds {

    /**
     * Each upper-case letter has a plain field and a 0-suffixed field; in every pair, the plain
     * field holds the smaller value.
     */
    public static final int resourceA  = 2131755069;
    public static final int resourceA0 = 2131755237;
    public static final int resourceB  = 2131755070;
    public static final int resourceB0 = 2131755238;
    public static final int resourceC  = 2131755071;
    public static final int resourceC0 = 2131755239;
    /**
     * Labels the calendar tab in both of App's main tab arrays.
     */
    public static final int resourceD  = 2131755072;
    public static final int resourceD0 = 2131755240;
    /**
     * Labels the championship tab that App adds when isShowResultsChampionship is true.
     */
    public static final int resourceE  = 2131755077;
    public static final int resourceE0 = 2131755247;
    /**
     * Labels the main drivers tab, the first driver sub-tab and the driver championship tab.
     */
    public static final int resourceF  = 2131755098;
    public static final int resourceF0 = 2131755248;
    public static final int resourceG  = 2131755099;
    public static final int resourceG0 = 2131755249;
    public static final int resourceH  = 2131755107;
    public static final int resourceH0 = 2131755250;
    public static final int resourceI  = 2131755108;
    public static final int resourceI0 = 2131755251;
    public static final int resourceJ  = 2131755109;
    public static final int resourceJ0 = 2131755252;
    public static final int resourceK  = 2131755110;
    public static final int resourceK0 = 2131755253;
    public static final int resourceL  = 2131755111;
    public static final int resourceL0 = 2131755254;
    public static final int resourceM  = 2131755112;
    public static final int resourceM0 = 2131755256;
    public static final int resourceN  = 2131755113;
    public static final int resourceN0 = 2131755257;
    public static final int resourceO  = 2131755114;
    public static final int resourceO0 = 2131755258;
    public static final int resourceP  = 2131755115;
    public static final int resourceP0 = 2131755259;
    public static final int resourceQ  = 2131755116;
    public static final int resourceQ0 = 2131755260;
    public static final int resourceR  = 2131755117;
    public static final int resourceR0 = 2131755261;
    public static final int resourceS  = 2131755119;
    public static final int resourceS0 = 2131755262;
    public static final int resourceT  = 2131755120;
    public static final int resourceT0 = 2131755263;
    public static final int resourceU  = 2131755121;
    public static final int resourceU0 = 2131755264;
    public static final int resourceV  = 2131755122;
    public static final int resourceV0 = 2131755265;
    public static final int resourceW  = 2131755123;
    public static final int resourceW0 = 2131755266;
    public static final int resourceX  = 2131755124;
    /**
     * Labels the main teams tab, the single team tab and the team championship tab.
     */
    public static final int resourceX0 = 2131755280;
    public static final int resourceY  = 2131755125;
    /**
     * Labels the second driver tab, the one for test drivers.
     */
    public static final int resourceY0 = 2131755282;
    public static final int resourceZ  = 2131755126;
    /**
     * Labels the tyres tab in both main tab arrays.
     */
    public static final int resourceZ0 = 2131755293;

    /**
     * Lower-case letters have up to three fields, and for each letter the values ascend from the
     * plain field to the 0-suffixed one to the 1-suffixed one.
     */
    public static final int resourceLowerA  = 2131755038;
    public static final int resourceLowerA0 = 2131755131;
    public static final int resourceLowerA1 = 2131755299;
    public static final int resourceLowerB  = 2131755039;
    public static final int resourceLowerB0 = 2131755132;
    public static final int resourceLowerB1 = 2131755300;
    public static final int resourceLowerC  = 2131755040;
    public static final int resourceLowerC0 = 2131755133;
    public static final int resourceLowerC1 = 2131755301;
    public static final int resourceLowerD  = 2131755041;
    public static final int resourceLowerD0 = 2131755134;
    public static final int resourceLowerD1 = 2131755302;
    public static final int resourceLowerE  = 2131755045;
    public static final int resourceLowerE0 = 2131755135;
    public static final int resourceLowerE1 = 2131755303;
    public static final int resourceLowerF  = 2131755046;
    public static final int resourceLowerF0 = 2131755136;
    public static final int resourceLowerF1 = 2131755304;
    public static final int resourceLowerG  = 2131755047;
    public static final int resourceLowerG0 = 2131755137;
    public static final int resourceLowerG1 = 2131755305;
    public static final int resourceLowerH  = 2131755048;
    public static final int resourceLowerH0 = 2131755138;
    public static final int resourceLowerH1 = 2131755306;
    /**
     * From this letter through Z there is no 1-suffixed field.
     */
    public static final int resourceLowerI  = 2131755049;
    public static final int resourceLowerI0 = 2131755139;
    public static final int resourceLowerJ  = 2131755050;
    public static final int resourceLowerJ0 = 2131755140;
    public static final int resourceLowerK  = 2131755051;
    public static final int resourceLowerK0 = 2131755141;
    public static final int resourceLowerL  = 2131755052;
    public static final int resourceLowerL0 = 2131755143;
    public static final int resourceLowerM  = 2131755053;
    public static final int resourceLowerM0 = 2131755144;
    public static final int resourceLowerN  = 2131755054;
    public static final int resourceLowerN0 = 2131755145;
    public static final int resourceLowerO  = 2131755055;
    public static final int resourceLowerO0 = 2131755146;
    public static final int resourceLowerP  = 2131755056;
    public static final int resourceLowerP0 = 2131755170;
    public static final int resourceLowerQ  = 2131755057;
    public static final int resourceLowerQ0 = 2131755171;
    public static final int resourceLowerR  = 2131755058;
    public static final int resourceLowerR0 = 2131755172;
    public static final int resourceLowerS  = 2131755059;
    public static final int resourceLowerS0 = 2131755176;
    public static final int resourceLowerT  = 2131755060;
    public static final int resourceLowerT0 = 2131755177;
    public static final int resourceLowerU  = 2131755061;
    public static final int resourceLowerU0 = 2131755178;
    public static final int resourceLowerV  = 2131755062;
    public static final int resourceLowerV0 = 2131755179;
    public static final int resourceLowerW  = 2131755063;
    public static final int resourceLowerW0 = 2131755180;
    public static final int resourceLowerX  = 2131755064;
    public static final int resourceLowerX0 = 2131755181;
    public static final int resourceLowerY  = 2131755065;
    public static final int resourceLowerY0 = 2131755182;
    public static final int resourceLowerZ  = 2131755068;
    public static final int resourceLowerZ0 = 2131755183;

}
