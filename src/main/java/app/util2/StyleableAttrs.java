/*
 * Holds constant int arrays of attribute ids under group names. This class has no methods and
 * reads none of them. Each array lists its values in ascending order, and many values recur in
 * several arrays, so one id can belong to several groups. An entry's position is its index, so
 * inserting or removing a value shifts every later index, and any code that reads entries by
 * position must change with it. The final modifier fixes only each array reference; callers can
 * still overwrite elements.
 */
package app.util2;

/** Styleable attribute id arrays. */
public final class StyleableAttrs {

    /**
     * 29 entries. Values 2130903105, 2130903112, 2130903507, 2130904050 and 2130904190 also appear
     * in attrsStateList, and the run 2130903308 to 2130903313 recurs in attrsContent.
     */
    public static final int[] attrsMain = new int[]{
            2130903105,
            2130903112,
            2130903113,
            2130903308,
            2130903309,
            2130903310,
            2130903311,
            2130903312,
            2130903313,
            2130903352,
            2130903369,
            2130903370,
            2130903401,
            2130903507,
            2130903514,
            2130903526,
            2130903527,
            2130903531,
            2130903548,
            2130903569,
            2130903693,
            2130903795,
            2130903845,
            2130903852,
            2130903853,
            2130904046,
            2130904050,
            2130904177,
            2130904190
    };

    /**
     * One entry, found in no other array of this class.
     */
    public static final int[] attrsAndroidBase = new int[]{
            16842931
    };

    /**
     * One entry, found in no other array of this class.
     */
    public static final int[] attrsAndroidColor = new int[]{
            16843071
    };

    /**
     * Six entries. All but 2130903246 are shared with attrsMain, in the same relative order.
     */
    public static final int[] attrsStateList = new int[]{
            2130903105,
            2130903112,
            2130903246,
            2130903507,
            2130904050,
            2130904190
    };

    /**
     * Eight entries. 16842994 also sits at index 1 of attrsDialog.
     */
    public static final int[] attrsGroup = new int[]{
            16842994,
            2130903166,
            2130903167,
            2130903682,
            2130903683,
            2130903791,
            2130903912,
            2130903916
    };

    /**
     * Four entries, none of which occurs in another array here.
     */
    public static final int[] attrsSurface = new int[]{
            16843033,
            2130903934,
            2130904175,
            2130904176
    };

    /**
     * Four entries, the last three of them consecutive values, none shared with another array.
     */
    public static final int[] attrsStateColors = new int[]{
            16843074,
            2130904171,
            2130904172,
            2130904173
    };

    /**
     * Seven entries. 16842804 is at index 0 here and also at index 0 of attrsView.
     */
    public static final int[] attrsFrame = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * 22 entries. 2130903486, 2130903495, 2130904092 and 2130904147 are also the last four values
     * of attrsTheme.
     */
    public static final int[] attrsView = new int[]{
            16842804,
            2130903099,
            2130903100,
            2130903101,
            2130903102,
            2130903103,
            2130903382,
            2130903383,
            2130903384,
            2130903385,
            2130903387,
            2130903388,
            2130903389,
            2130903390,
            2130903405,
            2130903455,
            2130903486,
            2130903495,
            2130903595,
            2130903675,
            2130904092,
            2130904147
    };

    /**
     * The largest array here, with more than a hundred entries. 16842926 also opens attrsPadding,
     * and 2130903526 recurs in attrsMain.
     */
    public static final int[] attrsLayout = new int[]{
            16842839,
            16842926,
            2130903042,
            2130903043,
            2130903044,
            2130903045,
            2130903046,
            2130903047,
            2130903048,
            2130903049,
            2130903050,
            2130903051,
            2130903052,
            2130903053,
            2130903054,
            2130903056,
            2130903057,
            2130903058,
            2130903059,
            2130903060,
            2130903061,
            2130903062,
            2130903063,
            2130903064,
            2130903065,
            2130903066,
            2130903067,
            2130903068,
            2130903069,
            2130903070,
            2130903071,
            2130903072,
            2130903073,
            2130903074,
            2130903078,
            2130903079,
            2130903080,
            2130903081,
            2130903082,
            2130903098,
            2130903141,
            2130903159,
            2130903160,
            2130903161,
            2130903162,
            2130903163,
            2130903168,
            2130903169,
            2130903195,
            2130903205,
            2130903259,
            2130903260,
            2130903261,
            2130903263,
            2130903264,
            2130903265,
            2130903266,
            2130903283,
            2130903285,
            2130903295,
            2130903323,
            2130903366,
            2130903367,
            2130903368,
            2130903372,
            2130903377,
            2130903394,
            2130903395,
            2130903398,
            2130903399,
            2130903400,
            2130903526,
            2130903542,
            2130903678,
            2130903679,
            2130903680,
            2130903681,
            2130903684,
            2130903685,
            2130903686,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903691,
            2130903692,
            2130903822,
            2130903823,
            2130903824,
            2130903844,
            2130903846,
            2130903860,
            2130903862,
            2130903863,
            2130903864,
            2130903892,
            2130903893,
            2130903894,
            2130903895,
            2130903926,
            2130903927,
            2130904058,
            2130904115,
            2130904117,
            2130904118,
            2130904119,
            2130904121,
            2130904122,
            2130904123,
            2130904124,
            2130904135,
            2130904136,
            2130904192,
            2130904193,
            2130904195,
            2130904196,
            2130904228,
            2130904249,
            2130904250,
            2130904251,
            2130904252,
            2130904253,
            2130904254,
            2130904255,
            2130904256,
            2130904257,
            2130904258
    };

    /**
     * One entry, found in no other array of this class.
     */
    public static final int[] attrsSingle = new int[]{
            2130903083
    };

    /**
     * Four entries: one lower value followed by three consecutive higher ones.
     */
    public static final int[] attrsIcon = new int[]{
            16843016,
            2130903192,
            2130903193,
            2130903194
    };

    /**
     * Four entries with the same shape as attrsIcon but different values.
     */
    public static final int[] attrsTint = new int[]{
            16843015,
            2130903164,
            2130903170,
            2130903171
    };

    /**
     * Nine entries. 16842927 is shared with attrsContent and 2130903370 with attrsMain.
     */
    public static final int[] attrsText = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130903370,
            2130903375,
            2130903747,
            2130903908
    };

    /**
     * Two adjacent values, neither used in another array.
     */
    public static final int[] attrsSize = new int[]{
            16843436,
            16843437
    };

    /**
     * Six entries. All but the last, 16843232, recur in attrsCompound, and 16842960 also appears
     * in attrsDialog.
     */
    public static final int[] attrsShape = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 entries. It holds five of attrsShape's six values, so the two arrays give the same ids
     * different indices.
     */
    public static final int[] attrsCompound = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130903055,
            2130903075,
            2130903077,
            2130903085,
            2130903307,
            2130903537,
            2130903538,
            2130903804,
            2130903906,
            2130904198
    };

    /**
     * Nine entries. 16842926 is shared with attrsLayout, where it sits at index 1 rather than
     * index 0.
     */
    public static final int[] attrsPadding = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130903850,
            2130904040
    };

    /**
     * Three entries. 16843126 also appears in attrsBackground.
     */
    public static final int[] attrsBorder = new int[]{
            16843126,
            16843465,
            2130903812
    };

    /**
     * Two entries, neither used elsewhere.
     */
    public static final int[] attrsDivider = new int[]{
            2130903814,
            2130903820
    };

    /**
     * 17 entries. 16842970 also appears in attrsHeader.
     */
    public static final int[] attrsList = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130903239,
            2130903298,
            2130903361,
            2130903502,
            2130903539,
            2130903597,
            2130903857,
            2130903858,
            2130903890,
            2130903891,
            2130904045,
            2130904054,
            2130904235
    };

    /**
     * Five entries. 2130903845 also appears in attrsMain and attrsContent.
     */
    public static final int[] attrsBackground = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130903845
    };

    /**
     * 16 entries. The four shared with attrsView close this array.
     */
    public static final int[] attrsTheme = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903486,
            2130903495,
            2130904092,
            2130904147
    };

    /**
     * 30 entries. It shares 2130903308 to 2130903313, 2130903693, 2130903845, 2130904046 and
     * 2130904177 with attrsMain.
     */
    public static final int[] attrsContent = new int[]{
            16842927,
            16843072,
            2130903165,
            2130903247,
            2130903248,
            2130903308,
            2130903309,
            2130903310,
            2130903311,
            2130903312,
            2130903313,
            2130903693,
            2130903695,
            2130903740,
            2130903748,
            2130903792,
            2130903793,
            2130903845,
            2130904046,
            2130904048,
            2130904049,
            2130904177,
            2130904181,
            2130904182,
            2130904183,
            2130904184,
            2130904185,
            2130904186,
            2130904188,
            2130904189
    };

    /**
     * Five entries, sharing 16842970 with attrsList.
     */
    public static final int[] attrsHeader = new int[]{
            16842752,
            16842970,
            2130903816,
            2130903819,
            2130904157
    };

    /**
     * Three entries, none used in another array.
     */
    public static final int[] attrsPanel = new int[]{
            16842964,
            2130903114,
            2130903115
    };

    /**
     * Three entries. 16842960 also appears in attrsShape and attrsCompound, and 16842994 in
     * attrsGroup.
     */
    public static final int[] attrsDialog = new int[]{
            16842960,
            16842994,
            16842995
    };

}
