/*
 * Builds a fixed table of 38 W.a_2 objects when the class initializes. Each one gets an int, a
 * content lambda read from either ComposableContent or TextButtonLabels, and false. The styles are
 * then exposed both by number and, for thirteen of them, under descriptive alias fields. Nothing
 * is created or replaced after the static block runs, so every read of a field returns the same
 * instance.
 */
package app.editor;

/**
 * Holds 38 W.a_2 instances, each built once during class initialization from an int, a content
 * lambda and false. Which lambda a style gets does not follow its number.
 */
public abstract class ButtonStyles {
    /**
     * All styleN fields are blank finals that are assigned exactly once in the static block, so
     * the compiler rejects any read of them that comes before that assignment.
     */
    public static final W.a_2 style0;
    public static final W.a_2 style1;
    public static final W.a_2 style2;
    public static final W.a_2 style3;
    public static final W.a_2 style4;
    public static final W.a_2 style5;
    public static final W.a_2 style6;
    public static final W.a_2 style7;
    public static final W.a_2 style8;
    public static final W.a_2 style9;
    public static final W.a_2 style10;
    public static final W.a_2 style11;
    public static final W.a_2 style12;
    public static final W.a_2 style13;
    public static final W.a_2 style14;
    public static final W.a_2 style15;
    public static final W.a_2 style16;
    public static final W.a_2 style17;
    public static final W.a_2 style18;
    public static final W.a_2 style19;
    public static final W.a_2 style20;
    public static final W.a_2 style21;
    public static final W.a_2 style22;
    public static final W.a_2 style23;
    public static final W.a_2 style24;
    public static final W.a_2 style25;
    public static final W.a_2 style26;
    public static final W.a_2 style27;
    public static final W.a_2 style28;
    public static final W.a_2 style29;
    public static final W.a_2 style30;
    public static final W.a_2 style31;
    public static final W.a_2 style32;
    public static final W.a_2 style33;
    public static final W.a_2 style34;
    public static final W.a_2 style35;
    public static final W.a_2 style36;
    public static final W.a_2 style37;

    static {
        // Java initializes ComposableContent and TextButtonLabels when their fields are first read,
        // before each constructor here receives them.
        style0 = new W.a_2(1116273217, ComposableContent.variant0, false);
        // style1 to style3 take ComposableContent variant8, variant13 and variant21. That is why
        // the later ComposableContent assignments skip those three variants.
        style1 = new W.a_2(-1227499758, ComposableContent.variant8, false);
        style2 = new W.a_2(-1274130679, ComposableContent.variant13, false);
        style3 = new W.a_2(-1634590390, ComposableContent.variant21, false);
        // style4 receives buttonVariant11, the only TextButtonLabels branch whose receiver is a V2_2
        // item rather than a row scope. A caller expecting a row scope would fail its cast.
        style4 = new W.a_2(-1891810093, TextButtonLabels.buttonVariant11, false);
        // style5 to style8 take buttonVariant12 to buttonVariant15, continuing the sequence that
        // style4 starts with buttonVariant11.
        style5 = new W.a_2(-1323252789, TextButtonLabels.buttonVariant12, false);
        style6 = new W.a_2(-946184239, TextButtonLabels.buttonVariant13, false);
        style7 = new W.a_2(77270600, TextButtonLabels.buttonVariant14, false);
        style8 = new W.a_2(1299873225, TextButtonLabels.buttonVariant15, false);
        // style9 to style14 take variant1 to variant6 in step, picking up after style0's variant0.
        style9 = new W.a_2(2015606313, ComposableContent.variant1, false);
        style10 = new W.a_2(724693652, ComposableContent.variant2, false);
        style11 = new W.a_2(-278972230, ComposableContent.variant3, false);
        style12 = new W.a_2(2109501553, ComposableContent.variant4, false);
        style13 = new W.a_2(-1141677774, ComposableContent.variant5, false);
        style14 = new W.a_2(2021346843, ComposableContent.variant6, false);
        // style15 to style30 map onto buttonVariant0 to buttonVariant10 and ComposableContent
        // variants in interleaved order. Reordering these lines changes what each style renders.
        style15 = new W.a_2(1051973491, TextButtonLabels.buttonVariant0, false);
        style16 = new W.a_2(578737841, TextButtonLabels.buttonVariant1, false);
        // variant7 is placed between two TextButtonLabels assignments, so style17 renders
        // ComposableContent output even though style15, style16 and style18 render text buttons.
        style17 = new W.a_2(1922709580, ComposableContent.variant7, false);
        style18 = new W.a_2(553116861, TextButtonLabels.buttonVariant2, false);
        style19 = new W.a_2(676398527, TextButtonLabels.buttonVariant3, false);
        // style20 takes variant9 and not variant8, because variant8 is already held by style1.
        style20 = new W.a_2(-1387944002, ComposableContent.variant9, false);
        style21 = new W.a_2(738463704, TextButtonLabels.buttonVariant4, false);
        style22 = new W.a_2(861745370, TextButtonLabels.buttonVariant5, false);
        style23 = new W.a_2(210140253, ComposableContent.variant10, false);
        style24 = new W.a_2(-1054623766, ComposableContent.variant11, false);
        style25 = new W.a_2(382935623, ComposableContent.variant12, false);
        style26 = new W.a_2(-760254788, TextButtonLabels.buttonVariant6, false);
        style27 = new W.a_2(-512766470, TextButtonLabels.buttonVariant7, false);
        style28 = new W.a_2(-1881858097, TextButtonLabels.buttonVariant8, false);
        style29 = new W.a_2(-496674048, TextButtonLabels.buttonVariant9, false);
        style30 = new W.a_2(-1679926103, TextButtonLabels.buttonVariant10, false);
        // style31 to style37 take variant14 to variant20 in step. variant13 and variant21 are not
        // repeated here because style2 and style3 hold them.
        style31 = new W.a_2(-124885920, ComposableContent.variant14, false);
        style32 = new W.a_2(-577544058, ComposableContent.variant15, false);
        style33 = new W.a_2(615107657, ComposableContent.variant16, false);
        style34 = new W.a_2(898922301, ComposableContent.variant17, false);
        style35 = new W.a_2(280952384, ComposableContent.variant18, false);
        style36 = new W.a_2(-1183629058, ComposableContent.variant19, false);
        style37 = new W.a_2(1028786879, ComposableContent.variant20, false);
    }

    // The names the screens read, after the static block so the styles are set.
    public static final W.a_2 cancelOperationLabel = style5;
    /**
     * openLinkLabel resolves to style6 and therefore to TextButtonLabels.buttonVariant13. In the
     * same way, cancelOperationLabel above gives buttonVariant12.
     */
    public static final W.a_2 openLinkLabel = style6;
    public static final W.a_2 errorPrimaryLabel = style7;
    public static final W.a_2 errorSecondaryLabel = style8;
    /**
     * dismissErrorLabel and secondaryButtonLabel resolve through style9 and style10 to
     * ComposableContent variant1 and variant2, not to TextButtonLabels.
     */
    public static final W.a_2 dismissErrorLabel = style9;
    public static final W.a_2 secondaryButtonLabel = style10;
    /**
     * inputIconContent resolves through style14 to ComposableContent.variant6.
     */
    public static final W.a_2 inputIconContent = style14;
    /**
     * firstTextButtonContent resolves through style15 to buttonVariant0, and
     * secondTextButtonContent resolves through style18 to buttonVariant2. Changing either style
     * line changes what these aliases render.
     */
    public static final W.a_2 firstTextButtonContent = style15;
    public static final W.a_2 primaryIcon = style16;
    public static final W.a_2 secondTextButtonContent = style18;
    public static final W.a_2 secondaryIcon = style19;
    /**
     * resultActionIcon and tertiaryIcon resolve through style21 and style22 to buttonVariant4 and
     * buttonVariant5.
     */
    public static final W.a_2 resultActionIcon = style21;
    public static final W.a_2 tertiaryIcon = style22;
}
