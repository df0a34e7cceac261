/*
 * Supplies fixed integer data and holds no behaviour: several hundred int constants, each a
 * zero-based position, and many int arrays of attribute ids. The class never ties an index
 * constant to an array, so that pairing is kept by whatever code reads them, and an index works
 * only on an array with more entries than its value. The constants are fixed when code is
 * compiled, while the arrays are built by the class's static initialiser the first time the class
 * is initialised.
 */
package app.resourceids;

// Styleable attribute arrays and the indices of attributes within them.
public final class ResourceIds
{

    /**
     * Each of these is a constant variable in the Java sense (static, final, primitive, set from a
     * literal), so javac copies the number into every class that reads it instead of loading this
     * class. Changing a value therefore takes effect only after the classes that use it are
     * recompiled. Reading one of these constants also does not trigger initialisation of this
     * class, so it does not build the arrays below.
     */
    public static final int resIdA0 = 11;
    /**
     * Equal values, as here with 11 twice, say nothing about the two constants being related: each
     * is only a position, and it means something only next to the array it is used with. Do not
     * merge or reuse constants because their numbers match.
     */
    public static final int resIdA2 = 11;
    /**
     * Zero selects the first element and works on any array with at least one entry, but not on
     * styleabled, which has none.
     */
    public static final int resIdA3 = 0;
    public static final int resIdA5 = 4;
    /**
     * An index of 58 needs an array of at least 59 entries. Among the arrays here, styleablev5
     * with 63 entries and styleableB with 127 are long enough; with a shorter array this index
     * would throw ArrayIndexOutOfBoundsException at run time rather than fail at compile time.
     */
    public static final int resIdA6 = 58;
    public static final int resIdB0 = 12;
    public static final int resIdB2 = 12;
    public static final int resIdB5 = 5;
    public static final int resIdB6 = 59;
    public static final int resIdC0 = 13;
    public static final int resIdC2 = 13;
    public static final int resIdC5 = 6;
    public static final int resIdC6 = 60;
    /**
     * The constants whose names end in a bare letter take small values: D through J run from 0 to
     * 6 and N through Y from 0 to 11, and l through s reuse 0 to 7, so the same numbers recur
     * across separate runs.
     */
    public static final int resIdD = 0;
    public static final int resIdD0 = 14;
    public static final int resIdD2 = 14;
    public static final int resIdD5 = 7;
    public static final int resIdD6 = 61;
    public static final int resIdE = 1;
    public static final int resIdE0 = 15;
    public static final int resIdE2 = 15;
    public static final int resIdE5 = 8;
    public static final int resIdE6 = 62;
    public static final int resIdF = 2;
    public static final int resIdF0 = 16;
    public static final int resIdF2 = 16;
    public static final int resIdF4 = 0;
    public static final int resIdF5 = 9;
    public static final int resIdG = 3;
    public static final int resIdG0 = 17;
    public static final int resIdG2 = 19;
    public static final int resIdG4 = 1;
    public static final int resIdG5 = 10;
    /**
     * Constants ending in 6 climb from 0 here up to 62 at resIdE6, but no constant with that
     * ending holds 53 or 54, since w6 is 52 and x6 is 55, so positions in a run need not all be
     * named.
     */
    public static final int resIdG6 = 0;
    public static final int resIdH = 4;
    public static final int resIdH0 = 18;
    public static final int resIdH2 = 20;
    public static final int resIdH4 = 2;
    public static final int resIdH5 = 11;
    public static final int resIdH6 = 1;
    public static final int resIdI = 5;
    public static final int resIdI0 = 19;
    public static final int resIdI1 = 0;
    public static final int resIdI4 = 3;
    public static final int resIdI5 = 12;
    public static final int resIdI6 = 2;
    public static final int resIdJ = 6;
    public static final int resIdJ0 = 20;
    public static final int resIdJ1 = 1;
    public static final int resIdJ2 = 0;
    public static final int resIdJ4 = 4;
    public static final int resIdJ5 = 13;
    public static final int resIdK0 = 21;
    public static final int resIdK2 = 1;
    public static final int resIdK4 = 5;
    public static final int resIdK5 = 14;
    public static final int resIdL0 = 22;
    public static final int resIdL2 = 2;
    public static final int resIdL4 = 6;
    public static final int resIdL5 = 15;
    public static final int resIdM0 = 23;
    public static final int resIdM1 = 0;
    public static final int resIdM4 = 7;
    public static final int resIdM5 = 16;
    public static final int resIdN = 0;
    public static final int resIdN0 = 24;
    public static final int resIdN2 = 1;
    public static final int resIdN4 = 8;
    public static final int resIdN5 = 17;
    public static final int resIdO = 1;
    public static final int resIdO0 = 25;
    public static final int resIdO1 = 0;
    public static final int resIdO2 = 2;
    public static final int resIdO4 = 9;
    public static final int resIdO5 = 18;
    public static final int resIdP = 2;
    public static final int resIdP0 = 26;
    public static final int resIdP1 = 1;
    public static final int resIdP2 = 3;
    public static final int resIdP4 = 10;
    public static final int resIdP5 = 19;
    public static final int resIdQ = 3;
    public static final int resIdQ0 = 27;
    public static final int resIdQ2 = 4;
    public static final int resIdQ4 = 11;
    public static final int resIdQ5 = 20;
    public static final int resIdR = 4;
    public static final int resIdR0 = 28;
    public static final int resIdR2 = 6;
    public static final int resIdR3 = 0;
    public static final int resIdR4 = 12;
    public static final int resIdR5 = 21;
    public static final int resIdS = 5;
    public static final int resIdS0 = 29;
    public static final int resIdS2 = 7;
    public static final int resIdS4 = 13;
    public static final int resIdS5 = 22;
    public static final int resIdT = 6;
    public static final int resIdT0 = 30;
    public static final int resIdT1 = 0;
    public static final int resIdT2 = 8;
    public static final int resIdT4 = 14;
    public static final int resIdT5 = 23;
    public static final int resIdU = 7;
    public static final int resIdU0 = 31;
    public static final int resIdU1 = 1;
    public static final int resIdU2 = 9;
    public static final int resIdU4 = 15;
    public static final int resIdU5 = 24;
    public static final int resIdV = 8;
    public static final int resIdV0 = 32;
    public static final int resIdV1 = 2;
    public static final int resIdV4 = 16;
    public static final int resIdV5 = 25;
    public static final int resIdW = 9;
    public static final int resIdW0 = 33;
    public static final int resIdW2 = 0;
    public static final int resIdW4 = 17;
    public static final int resIdW5 = 26;
    public static final int resIdX = 10;
    public static final int resIdX0 = 34;
    public static final int resIdX2 = 1;
    public static final int resIdX3 = 0;
    public static final int resIdX4 = 18;
    public static final int resIdX5 = 27;
    public static final int resIdY = 11;
    public static final int resIdY0 = 35;
    public static final int resIdY2 = 2;
    public static final int resIdY4 = 19;
    public static final int resIdY5 = 28;
    public static final int resIdZ0 = 36;
    public static final int resIdZ2 = 3;
    public static final int resIdZ4 = 20;
    public static final int resIdZ5 = 29;
    /**
     * Declaration order in this class follows the names, not the values: a0 is 0 while the next
     * line, a1, is 37, so to see which positions in one run are named, collect the constants by
     * value rather than reading them top to bottom.
     */
    public static final int resIda0 = 0;
    public static final int resIda1 = 37;
    public static final int resIda3 = 4;
    public static final int resIda4 = 0;
    public static final int resIda5 = 21;
    public static final int resIda6 = 30;
    public static final int resIdb0 = 1;
    public static final int resIdb1 = 39;
    public static final int resIdb3 = 5;
    public static final int resIdb4 = 1;
    public static final int resIdb5 = 22;
    public static final int resIdb6 = 31;
    public static final int resIdc0 = 2;
    public static final int resIdc1 = 40;
    public static final int resIdc3 = 6;
    public static final int resIdc4 = 2;
    public static final int resIdc5 = 23;
    public static final int resIdc6 = 32;
    public static final int resIdd0 = 3;
    public static final int resIdd1 = 41;
    public static final int resIdd3 = 7;
    public static final int resIdd4 = 3;
    public static final int resIdd5 = 24;
    public static final int resIdd6 = 33;
    public static final int resIde0 = 4;
    public static final int resIde3 = 8;
    public static final int resIde4 = 4;
    public static final int resIde5 = 25;
    public static final int resIde6 = 34;
    public static final int resIdf0 = 5;
    public static final int resIdf1 = 0;
    public static final int resIdf3 = 9;
    public static final int resIdf4 = 5;
    public static final int resIdf6 = 35;
    public static final int resIdg0 = 6;
    public static final int resIdg1 = 1;
    public static final int resIdg4 = 6;
    public static final int resIdg5 = 0;
    public static final int resIdg6 = 36;
    public static final int resIdh0 = 7;
    public static final int resIdh1 = 2;
    public static final int resIdh4 = 7;
    public static final int resIdh5 = 1;
    public static final int resIdh6 = 37;
    public static final int resIdi0 = 8;
    public static final int resIdi1 = 3;
    public static final int resIdi3 = 0;
    public static final int resIdi4 = 8;
    public static final int resIdi5 = 2;
    public static final int resIdi6 = 38;
    public static final int resIdj0 = 9;
    public static final int resIdj1 = 4;
    public static final int resIdj3 = 1;
    public static final int resIdj4 = 9;
    public static final int resIdj5 = 3;
    public static final int resIdj6 = 39;
    public static final int resIdk0 = 10;
    public static final int resIdk1 = 5;
    public static final int resIdk5 = 4;
    public static final int resIdk6 = 40;
    public static final int resIdl = 0;
    public static final int resIdl0 = 11;
    public static final int resIdl1 = 6;
    public static final int resIdl3 = 0;
    public static final int resIdl5 = 5;
    public static final int resIdl6 = 41;
    public static final int resIdm = 1;
    public static final int resIdm3 = 1;
    public static final int resIdm5 = 6;
    public static final int resIdm6 = 42;
    public static final int resIdn = 2;
    public static final int resIdn2 = 0;
    public static final int resIdn5 = 7;
    public static final int resIdn6 = 43;
    public static final int resIdo = 3;
    public static final int resIdo1 = 0;
    public static final int resIdo3 = 0;
    public static final int resIdo4 = 0;
    public static final int resIdo5 = 8;
    public static final int resIdo6 = 44;
    public static final int resIdp = 4;
    public static final int resIdp0 = 0;
    public static final int resIdp1 = 1;
    public static final int resIdp2 = 0;
    public static final int resIdp3 = 1;
    public static final int resIdp4 = 1;
    public static final int resIdp5 = 9;
    public static final int resIdp6 = 45;
    public static final int resIdq = 5;
    public static final int resIdq0 = 1;
    public static final int resIdq2 = 1;
    public static final int resIdq4 = 2;
    public static final int resIdq5 = 10;
    public static final int resIdq6 = 46;
    public static final int resIdr = 6;
    public static final int resIdr0 = 2;
    public static final int resIdr1 = 0;
    public static final int resIdr2 = 2;
    public static final int resIdr3 = 0;
    public static final int resIdr4 = 3;
    /**
     * A shared trailing digit does not prove the constants index the same array: r5 here has 12,
     * the same as I5, and s5 below has 14, the same as K5, so a digit group can hold two constants
     * with one value.
     */
    public static final int resIdr5 = 12;
    public static final int resIdr6 = 47;
    public static final int resIds = 7;
    public static final int resIds0 = 3;
    public static final int resIds1 = 1;
    public static final int resIds2 = 3;
    public static final int resIds3 = 1;
    public static final int resIds4 = 4;
    public static final int resIds5 = 14;
    public static final int resIds6 = 48;
    public static final int resIdt0 = 4;
    public static final int resIdt1 = 2;
    public static final int resIdt2 = 4;
    public static final int resIdt3 = 2;
    public static final int resIdt4 = 5;
    public static final int resIdt6 = 49;
    public static final int resIdu0 = 5;
    public static final int resIdu2 = 5;
    public static final int resIdu4 = 6;
    public static final int resIdu5 = 0;
    public static final int resIdu6 = 50;
    public static final int resIdv = 0;
    public static final int resIdv0 = 6;
    public static final int resIdv2 = 6;
    public static final int resIdv3 = 0;
    public static final int resIdv4 = 7;
    public static final int resIdv6 = 51;
    public static final int resIdw = 1;
    public static final int resIdw0 = 7;
    public static final int resIdw2 = 7;
    public static final int resIdw3 = 1;
    public static final int resIdw5 = 0;
    public static final int resIdw6 = 52;
    public static final int resIdx0 = 8;
    public static final int resIdx2 = 8;
    public static final int resIdx3 = 2;
    public static final int resIdx5 = 1;
    /**
     * x6 is 55 although w6 just above is 52; values 53 and 54 are skipped within the names that
     * end in 6.
     */
    public static final int resIdx6 = 55;
    public static final int resIdy0 = 9;
    public static final int resIdy2 = 9;
    public static final int resIdy5 = 2;
    public static final int resIdy6 = 56;
    public static final int resIdz0 = 10;
    public static final int resIdz2 = 10;
    public static final int resIdz5 = 3;
    /**
     * This is the last index constant; after it come the arrays, which unlike the constants are
     * ordinary objects created at class initialisation.
     */
    public static final int resIdz6 = 57;

    /**
     * styleablea has 29 entries, so indexes 0 to 28 are valid on it. Its first two ids also open
     * styleablee, and it shares more with styleableJ6: 2130903253 is styleablea[3] but
     * styleableJ6[5], so an index chosen for one array does not carry over to another that holds
     * the same id.
     */
    public static final int[] styleablea = {
            2130903102, 2130903109, 2130903110, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257,
            2130903258, 2130903296, 2130903316, 2130903317, 2130903342, 2130903429, 2130903436, 2130903442,
            2130903443, 2130903446, 2130903457, 2130903475, 2130903585, 2130903652, 2130903700, 2130903707,
            2130903708, 2130903786, 2130903789, 2130903881, 2130903891
    };
    /**
     * Single-entry array: only index 0 is valid. The same id is also at position 0 of styleableh2
     * and styleableD1, each a different array object of a different length.
     */
    public static final int[] styleableb = {
            16842931
    };
    /**
     * Single-entry array whose id is also styleablen0[0]; reading index 0 from either yields that
     * same number, but any index above 0 works only on styleablen0.
     */
    public static final int[] styleablec = {
            16843071
    };
    /**
     * styleabled has length 0: a loop over it runs zero times, and reading any index, even 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleabled = {
    };
    /**
     * Six entries, indexes 0 to 5. Five of its ids also appear in styleablea at other positions;
     * for example 2130903429 is styleablee[3] but styleablea[13].
     */
    public static final int[] styleablee = {
            2130903102, 2130903109, 2130903215, 2130903429, 2130903789, 2130903891
    };
    /**
     * Two entries, so only indexes 0 and 1 are in range.
     */
    public static final int[] styleablef = {
            2130903363, 2130903463
    };
    /**
     * Eight entries, indexes 0 to 7; the single value below 2130903000 sits at position 0, ahead
     * of the larger ids.
     */
    public static final int[] styleableg = {
            16842994, 2130903156, 2130903157, 2130903574, 2130903575, 2130903647, 2130903749, 2130903751
    };
    /**
     * styleableh holds exactly the same six ids in the same order as styleabley4, but they are two
     * separate array objects: Arrays.equals on them returns true while == returns false, and
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] styleableh = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Its second id, 16843161, is also the first entry of styleablej and the only entry of
     * styleablez4, so the same id is at index 1 here and index 0 there.
     */
    public static final int[] styleablei = {
            16842960, 16843161
    };
    public static final int[] styleablej = {
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Eight entries; the first id, 16842964, also opens styleableo2, styleableK3 and styleableP6,
     * which are longer, so only index 0 agrees across them.
     */
    public static final int[] styleablek = {
            16842964, 16843919, 16844096, 2130903342, 2130903364, 2130903564, 2130903565, 2130903780
    };
    public static final int[] styleablet = {
            2130903774, 2130903775, 2130903777, 2130903778
    };
    public static final int[] styleableu = {
            2130903562, 2130903563
    };
    /**
     * Four entries: one id below 2130903000 at index 0, then three larger ones at indexes 1 to 3.
     */
    public static final int[] styleablex = {
            16843033, 2130903764, 2130903879, 2130903880
    };
    public static final int[] styleabley = {
            16843074, 2130903875, 2130903876, 2130903877
    };
    /**
     * Seven entries, indexes 0 to 6.
     */
    public static final int[] styleablez = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * Twenty-one entries, indexes 0 to 20. It shares four ids with styleablef5 but not at matching
     * positions: 2130903409 is styleableA[15] and styleablef5[12].
     */
    public static final int[] styleableA = {
            16842804, 2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903325, 2130903326,
            2130903327, 2130903328, 2130903330, 2130903331, 2130903332, 2130903333, 2130903387, 2130903409,
            2130903418, 2130903497, 2130903567, 2130903831, 2130903859
    };
    /**
     * styleableB is the longest array here at 127 entries (eight per row for fifteen rows and
     * seven in the last), so even the largest index constant, 62, is well inside it.
     */
    public static final int[] styleableB = {
            16842839, 16842926, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903055,
            2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
            2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
            2130903072, 2130903073, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903095,
            2130903132, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903158, 2130903159,
            2130903171, 2130903180, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228,
            2130903229, 2130903236, 2130903237, 2130903243, 2130903268, 2130903313, 2130903314, 2130903315,
            2130903318, 2130903320, 2130903336, 2130903337, 2130903339, 2130903340, 2130903341, 2130903442,
            2130903455, 2130903570, 2130903571, 2130903572, 2130903573, 2130903576, 2130903577, 2130903578,
            2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903674, 2130903675,
            2130903676, 2130903699, 2130903701, 2130903711, 2130903713, 2130903714, 2130903715, 2130903731,
            2130903732, 2130903733, 2130903734, 2130903761, 2130903762, 2130903797, 2130903842, 2130903844,
            2130903845, 2130903846, 2130903848, 2130903849, 2130903850, 2130903851, 2130903854, 2130903855,
            2130903893, 2130903894, 2130903895, 2130903896, 2130903925, 2130903934, 2130903935, 2130903936,
            2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943
    };
    /**
     * Seven entries, indexes 0 to 6.
     */
    public static final int[] styleableC = {
            2130903103, 2130903113, 2130903115, 2130903444, 2130903618, 2130903657, 2130903924
    };
    /**
     * Nine entries, indexes 0 to 8.
     */
    public static final int[] styleableK = {
            16843065, 2130903434, 2130903458, 2130903628, 2130903742, 2130903744, 2130903903, 2130903906,
            2130903908
    };
    /**
     * Eleven entries, indexes 0 to 10. Its last three ids form the whole of styleableZ1, so
     * 2130903668 is styleableL[8] but styleableZ1[0]. Its first two ids also open styleableM.
     */
    public static final int[] styleableL = {
            2130903111, 2130903342, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903437,
            2130903668, 2130903670, 2130903671
    };
    /**
     * Twelve entries, indexes 0 to 11; positions 0 and 1 hold the same ids as in styleableL, but
     * from position 2 on the two arrays differ.
     */
    public static final int[] styleableM = {
            2130903111, 2130903342, 2130903467, 2130903470, 2130903472, 2130903473, 2130903476, 2130903488,
            2130903489, 2130903490, 2130903496, 2130903625
    };
    /**
     * Thirteen entries, indexes 0 to 12.
     */
    public static final int[] styleableZ = {
            16843840, 2130903111, 2130903122, 2130903123, 2130903124, 2130903125, 2130903126, 2130903128,
            2130903129, 2130903130, 2130903423, 2130903737, 2130903740
    };
    /**
     * Single-entry array; only index 0 is in range.
     */
    public static final int[] styleablem0 = {
            2130903082
    };
    /**
     * Thirteen entries. Five of its ids also occur in styleablek4, where the run is complete, so
     * 2130903262 is styleablen0[10] but styleablek4[3] because styleablek4 also holds 2130903261
     * ahead of it.
     */
    public static final int[] styleablen0 = {
            16843071, 16843072, 2130903162, 2130903163, 2130903164, 2130903166, 2130903167, 2130903168,
            2130903259, 2130903260, 2130903262, 2130903263, 2130903265
    };
    /**
     * Forty-two entries, indexes 0 to 41; seven smaller ids come first, so the first of the larger
     * ids, 2130903174, is at index 7.
     */
    public static final int[] styleableo0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903174, 2130903175,
            2130903178, 2130903179, 2130903181, 2130903182, 2130903183, 2130903185, 2130903186, 2130903187,
            2130903188, 2130903189, 2130903190, 2130903191, 2130903196, 2130903197, 2130903198, 2130903200,
            2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903353,
            2130903435, 2130903447, 2130903451, 2130903722, 2130903737, 2130903740, 2130903746, 2130903856,
            2130903860
    };
    /**
     * Seven entries, indexes 0 to 6.
     */
    public static final int[] styleablee1 = {
            2130903173, 2130903192, 2130903193, 2130903194, 2130903735, 2130903752, 2130903753
    };
    public static final int[] styleablem1 = {
            2130903459, 2130903461, 2130903462
    };
    public static final int[] styleablen1 = {
            2130903204, 2130903207
    };
    public static final int[] styleableq1 = {
            2130903205, 2130903610, 2130903736
    };
    /**
     * Seventeen entries, indexes 0 to 16.
     */
    public static final int[] styleableu1 = {
            2130903219, 2130903220, 2130903266, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370,
            2130903371, 2130903372, 2130903621, 2130903726, 2130903728, 2130903781, 2130903881, 2130903882,
            2130903892
    };
    /**
     * Two entries, indexes 0 and 1.
     */
    public static final int[] styleablev1 = {
            2130903506, 2130903507
    };
    public static final int[] styleablew1 = {
            16843173, 16843551, 2130903083
    };
    /**
     * Four entries; one small id at index 0 and three larger at 1 to 3.
     */
    public static final int[] styleablex1 = {
            16843015, 2130903154, 2130903160, 2130903161
    };
    /**
     * styleabley1 and styleableB1 share long runs but are not interchangeable: both hold the same
     * thirteen ids at indexes 0 to 12, after which styleableB1 inserts two more, so 16843551 is
     * styleabley1[13] but styleableB1[15].
     */
    public static final int[] styleabley1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903086, 2130903117,
            2130903118, 2130903119, 2130903170, 2130903248, 2130903249, 2130903324, 2130903389, 2130903390,
            2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
            2130903399, 2130903400, 2130903401, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
            2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515,
            2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523,
            2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531,
            2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
            2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547,
            2130903548, 2130903549, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
            2130903557, 2130903558, 2130903641, 2130903642, 2130903682, 2130903689, 2130903912, 2130903914,
            2130903926
    };
    /**
     * Another long array sharing many ids with styleabley1; it adds 16842965 through 16842969 near
     * the start, so positions after index 0 do not line up with styleabley1 either.
     */
    public static final int[] styleablez1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130903117, 2130903118, 2130903119, 2130903170,
            2130903245, 2130903248, 2130903249, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393,
            2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401,
            2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903500, 2130903508, 2130903509,
            2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
            2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
            2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
            2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
            2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558,
            2130903561
    };
    public static final int[] styleableA1 = {
            2130903251, 2130903693
    };
    /**
     * Compared with styleabley1, this array inserts 16843189 and 16843190 at indexes 13 and 14 and
     * later adds 2130903311, and it ends at 2130903914 without 2130903926. Every shared id after
     * those insertions therefore sits two, then three, positions further along than in
     * styleabley1.
     */
    public static final int[] styleableB1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903086, 2130903117, 2130903118, 2130903119, 2130903170, 2130903248, 2130903249, 2130903311,
            2130903324, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395,
            2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903403, 2130903404,
            2130903405, 2130903406, 2130903407, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512,
            2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520,
            2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
            2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536,
            2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544,
            2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903551, 2130903552, 2130903553,
            2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903641, 2130903642, 2130903682,
            2130903689, 2130903912, 2130903914
    };
    public static final int[] styleableC1 = {
            2130903493, 2130903779
    };
    /**
     * Seven entries; index 0 holds the same id as styleableb[0] and styleableh2[0].
     */
    public static final int[] styleableD1 = {
            16842931, 2130903503, 2130903504, 2130903505, 2130903550, 2130903559, 2130903560
    };
    /**
     * Nine entries, indexes 0 to 8.
     */
    public static final int[] styleableE1 = {
            2130903094, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903297,
            2130903298
    };
    public static final int[] styleableF1 = {
            2130903092, 2130903093, 2130903116, 2130903222, 2130903329, 2130903422, 2130903760, 2130903863
    };
    public static final int[] styleableG1 = {
            2130903218, 2130903342, 2130903373, 2130903435, 2130903746, 2130903750
    };
    public static final int[] styleableH1 = {
            2130903120, 2130903121
    };
    /**
     * Seventeen entries, indexes 0 to 16.
     */
    public static final int[] styleableK1 = {
            16842766, 2130903111, 2130903112, 2130903131, 2130903342, 2130903353, 2130903380, 2130903381,
            2130903435, 2130903445, 2130903620, 2130903706, 2130903722, 2130903737, 2130903740, 2130903746,
            2130903921
    };
    /**
     * Single-entry array whose id is also styleableH1[0]; styleableH1 has one more entry at index
     * 1.
     */
    public static final int[] styleableL1 = {
            2130903120
    };
    public static final int[] styleableN1 = {
            2130903484, 2130903568
    };
    public static final int[] styleableQ1 = {
            2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416
    };
    /**
     * Ten entries: five small ids at indexes 0 to 4, then five larger ones at 5 to 9.
     */
    public static final int[] styleableR1 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903408, 2130903417, 2130903418, 2130903419,
            2130903919
    };
    public static final int[] styleableS1 = {
            16843017, 16843264, 2130903420
    };
    /**
     * Twelve entries, all below 2130903000, indexes 0 to 11.
     */
    public static final int[] styleableW1 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] styleableX1 = {
            16843173, 16844052
    };
    public static final int[] styleableY1 = {
            2130903085, 2130903148, 2130903267, 2130903287, 2130903666, 2130903723, 2130903724, 2130903725,
            2130903928
    };
    public static final int[] styleableZ1 = {
            2130903668, 2130903670, 2130903671
    };
    /**
     * Eighteen entries, indexes 0 to 17. Unlike styleableb2 and styleabled2 it holds 16843552 and
     * 16843553, so from index 1 on its positions differ from theirs.
     */
    public static final int[] styleablea2 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903289, 2130903421, 2130903641, 2130903643, 2130903912, 2130903914
    };
    /**
     * styleableb2 and styleabled2 agree on indexes 0 to 15 and differ only in their last four
     * entries: here index 16 is 2130903930, while styleabled2 puts 2130903929 at 16 and 2130903930
     * at 17.
     */
    public static final int[] styleableb2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903289, 2130903421, 2130903641, 2130903643, 2130903912, 2130903914, 2130903930,
            2130903931, 2130903932, 2130903933
    };
    public static final int[] styleablec2 = {
            2130903289, 2130903324, 2130903421, 2130903491, 2130903643, 2130903682, 2130903684, 2130903685,
            2130903686, 2130903687, 2130903754, 2130903912
    };
    /**
     * Twenty entries, indexes 0 to 19; compare with styleableb2 above, which shares its first
     * sixteen positions.
     */
    public static final int[] styleabled2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903289, 2130903421, 2130903641, 2130903643, 2130903912, 2130903914, 2130903929,
            2130903930, 2130903931, 2130903932
    };
    public static final int[] styleablee2 = {
            2130903421, 2130903643, 2130903644, 2130903645, 2130903659, 2130903661, 2130903662, 2130903916,
            2130903917, 2130903918
    };
    public static final int[] styleablef2 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903117, 2130903118, 2130903119, 2130903170, 2130903248, 2130903249, 2130903508, 2130903509,
            2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
            2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
            2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903540, 2130903541, 2130903542,
            2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903551,
            2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903619,
            2130903623, 2130903627, 2130903631
    };
    public static final int[] styleableg2 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903317, 2130903319, 2130903624, 2130903745
    };
    public static final int[] styleableh2 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] styleablei2 = {
            2130903456, 2130903460
    };
    public static final int[] styleablej2 = {
            16843436, 16843437
    };
    public static final int[] styleablek2 = {
            2130903104, 2130903105, 2130903106, 2130903107
    };
    public static final int[] styleablel2 = {
            2130903587, 2130903588, 2130903589, 2130903590, 2130903591
    };
    /**
     * Single-entry array; its id also appears at index 2 of styleableY3.
     */
    public static final int[] styleablem2 = {
            16843296
    };
    public static final int[] styleableo2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903111, 2130903112, 2130903275,
            2130903342, 2130903446, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903722,
            2130903737, 2130903740, 2130903782, 2130903783
    };
    public static final int[] styleableI2 = {
            2130903172, 2130903735, 2130903753
    };
    public static final int[] styleableM2 = {
            16843277, 2130903301, 2130903302, 2130903303, 2130903304, 2130903655, 2130903712, 2130903944,
            2130903945, 2130903946
    };
    public static final int[] styleableV2 = {
            16843191, 16843192, 16843193, 16843194, 2130903468, 2130903477, 2130903478, 2130903485,
            2130903486, 2130903490
    };
    public static final int[] styleableg3 = {
            16843237, 2130903165, 2130903174, 2130903176, 2130903177, 2130903178, 2130903722, 2130903737,
            2130903740, 2130903776, 2130903782, 2130903783
    };
    /**
     * styleableh3 and styleablek3 hold the same two ids in the same order but are separate
     * objects, so identity comparison tells them apart while Arrays.equals does not.
     */
    public static final int[] styleableh3 = {
            2130903160, 2130903922
    };
    public static final int[] styleablek3 = {
            2130903160, 2130903922
    };
    public static final int[] styleablen3 = {
            2130903737, 2130903740
    };
    /**
     * styleableq3 and styleableu3 agree at indexes 1 and 2 and differ only at index 0.
     */
    public static final int[] styleableq3 = {
            16843958, 16844159, 2130903567
    };
    public static final int[] styleableu3 = {
            16842804, 16844159, 2130903567
    };
    public static final int[] styleabley3 = {
            2130903206, 2130903492
    };
    public static final int[] styleablez3 = {
            2130903651
    };
    /**
     * Six entries; its ids 16842766, 16842960 and 16843156 also occur in styleableC3, at indexes
     * 1, 2 and 4 there.
     */
    public static final int[] styleableB3 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Twenty-three entries: thirteen small ids at indexes 0 to 12, then ten larger ones at 13 to
     * 22.
     */
    public static final int[] styleableC3 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903054, 2130903074, 2130903076, 2130903084, 2130903252,
            2130903452, 2130903453, 2130903658, 2130903743, 2130903898
    };
    public static final int[] styleableD3 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903705, 2130903784
    };
    public static final int[] styleableE3 = {
            2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637
    };
    public static final int[] styleableF3 = {
            2130903086, 2130903324, 2130903640, 2130903642, 2130903682, 2130903912
    };
    public static final int[] styleableG3 = {
            2130903660, 2130903663
    };
    public static final int[] styleableH3 = {
            2130903089, 2130903288, 2130903500, 2130903638, 2130903641, 2130903747
    };
    public static final int[] styleableI3 = {
            2130903305, 2130903501
    };
    public static final int[] styleableJ3 = {
            2130903828, 2130903829, 2130903830
    };
    public static final int[] styleableK3 = {
            16842964, 16842973, 16843039, 2130903342, 2130903428, 2130903467, 2130903469, 2130903471,
            2130903472, 2130903473, 2130903474, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481,
            2130903482, 2130903483, 2130903487, 2130903490, 2130903625, 2130903737, 2130903740
    };
    public static final int[] styleableL3 = {
            2130903203, 2130903826
    };
    public static final int[] styleableM3 = {
            2130903321, 2130903322, 2130903323, 2130903566, 2130903615, 2130903622, 2130903646, 2130903654,
            2130903664, 2130903899, 2130903900, 2130903901
    };
    public static final int[] styleableN3 = {
            16843126, 16843465, 2130903665
    };
    /**
     * Single-entry array; only index 0 is in range.
     */
    public static final int[] styleableO3 = {
            2130903773
    };
    public static final int[] styleableP3 = {
            16842972, 16843551, 2130903539, 2130903641, 2130903926
    };
    public static final int[] styleableQ3 = {
            2130903610
    };
    public static final int[] styleableS3 = {
            2130903629, 2130903923
    };
    public static final int[] styleableT3 = {
            2130903667, 2130903673
    };
    public static final int[] styleableU3 = {
            16842948, 16842987, 16842993, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386,
            2130903502, 2130903721, 2130903759, 2130903765
    };
    public static final int[] styleableV3 = {
            2130903464
    };
    public static final int[] styleableW3 = {
            2130903127
    };
    public static final int[] styleableY3 = {
            16842970, 16843039, 16843296, 16843364, 2130903208, 2130903244, 2130903307, 2130903424,
            2130903454, 2130903499, 2130903709, 2130903710, 2130903729, 2130903730, 2130903785, 2130903793,
            2130903927
    };
    /**
     * Ten entries, indexes 0 to 9; 2130903275 is not among them, so 2130903276 sits at index 5.
     */
    public static final int[] styleableZ3 = {
            2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903276, 2130903277, 2130903278,
            2130903279, 2130903280
    };
    /**
     * Eleven entries; the first seven are the consecutive ids 2130903259 to 2130903265, so over
     * indexes 0 to 6 position equals value minus 2130903259, for example index 3 holds 2130903262.
     */
    public static final int[] styleablek4 = {
            2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903737,
            2130903740, 2130903782, 2130903783
    };
    public static final int[] styleablel4 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130903426, 2130903427, 2130903494, 2130903495,
            2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903872, 2130903873, 2130903874,
            2130903878, 2130903903, 2130903904, 2130903905, 2130903907
    };
    public static final int[] styleablem4 = {
            2130903756, 2130903757, 2130903758
    };
    public static final int[] styleablen4 = {
            16843039, 2130903075, 2130903087, 2130903108, 2130903111, 2130903112, 2130903342, 2130903616
    };
    public static final int[] styleablew4 = {
            16842930, 16843126, 16843131, 16843362, 2130903700
    };
    /**
     * Two entries; its second id is the first of styleableN6, so that value is at index 1 here and
     * index 0 there.
     */
    public static final int[] styleablex4 = {
            16842960, 2130903250
    };
    /**
     * Same contents as styleableh, but a distinct array object.
     */
    public static final int[] styleabley4 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Single-entry array holding the id found at styleablei[1] and styleablej[0].
     */
    public static final int[] styleablez4 = {
            16843161
    };
    public static final int[] styleableA4 = {
            2130903308
    };
    public static final int[] styleableB4 = {
            16843044, 16843045, 16843074, 2130903748, 2130903763, 2130903795, 2130903796, 2130903798,
            2130903869, 2130903870, 2130903871, 2130903902, 2130903909, 2130903910
    };
    public static final int[] styleableC4 = {
            2130903922
    };
    public static final int[] styleableD4 = {
            16842754, 16842994, 16843087
    };
    /**
     * Twenty-six entries running up from 2130903799. Up to index 22 each position equals value
     * minus 2130903799, since index 22 holds 2130903821, but 2130903822 is not present, so index
     * 23 holds 2130903823 and the rule no longer applies.
     */
    public static final int[] styleableE4 = {
            2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806,
            2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814,
            2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903823,
            2130903824, 2130903825
    };
    /**
     * Sixteen entries; the four larger ids sit at indexes 12 to 15, compared with indexes 15, 16,
     * 19 and 20 in styleableA.
     */
    public static final int[] styleablef5 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903409, 2130903418, 2130903831, 2130903859
    };
    public static final int[] styleablet5 = {
            2130903857
    };
    /**
     * Sixty-three entries (eight per row for seven rows and seven in the last), so indexes 0 to 62
     * are valid, which covers the largest index constant, 62.
     */
    public static final int[] styleablev5 = {
            16842766, 16842906, 16843088, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141,
            2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903281, 2130903282,
            2130903283, 2130903284, 2130903285, 2130903286, 2130903345, 2130903346, 2130903347, 2130903348,
            2130903349, 2130903350, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360,
            2130903361, 2130903365, 2130903430, 2130903431, 2130903432, 2130903433, 2130903438, 2130903439,
            2130903440, 2130903441, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903690,
            2130903691, 2130903692, 2130903702, 2130903703, 2130903704, 2130903737, 2130903740, 2130903768,
            2130903769, 2130903770, 2130903771, 2130903772, 2130903790, 2130903791, 2130903792
    };
    /**
     * Three entries, indexes 0 to 2.
     */
    public static final int[] styleableF6 = {
            16842804, 2130903351, 2130903352
    };
    /**
     * Thirty entries, indexes 0 to 29. It holds 2130903253 to 2130903258 at indexes 5 to 10, two
     * positions later than the same six ids at indexes 3 to 8 in styleablea.
     */
    public static final int[] styleableJ6 = {
            16842927, 16843072, 2130903155, 2130903216, 2130903217, 2130903253, 2130903254, 2130903255,
            2130903256, 2130903257, 2130903258, 2130903585, 2130903586, 2130903617, 2130903625, 2130903649,
            2130903650, 2130903700, 2130903786, 2130903787, 2130903788, 2130903881, 2130903883, 2130903884,
            2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890
    };
    public static final int[] styleableK6 = {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903111
    };
    /**
     * Eleven entries, all below 2130903000, indexes 0 to 10.
     */
    public static final int[] styleableL6 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840
    };
    /**
     * Eleven entries; one small id at index 0, the rest at 1 to 10.
     */
    public static final int[] styleableM6 = {
            16842960, 2130903101, 2130903246, 2130903247, 2130903338, 2130903501, 2130903639, 2130903682,
            2130903766, 2130903911, 2130903913
    };
    public static final int[] styleableN6 = {
            2130903250, 2130903717, 2130903718, 2130903719, 2130903720
    };
    public static final int[] styleableO6 = {
            16842752, 16842970, 2130903669, 2130903672, 2130903861
    };
    public static final int[] styleableP6 = {
            16842964, 2130903111, 2130903112
    };
    /**
     * Single-entry array; only index 0 is in range.
     */
    public static final int[] styleableQ6 = {
            16842948
    };
    /**
     * Three entries, indexes 0 to 2; this is the last array, and like the others it exists only
     * once the class has been initialised.
     */
    public static final int[] styleableR6 = {
            16842960, 16842994, 16842995
    };

}
