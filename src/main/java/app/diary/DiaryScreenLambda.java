/*
 * Supplies stateless composable content for the diary screen through eleven shared static
 * instances, each fixing an index that invoke switches on. Indices 0, 1, 2, 6 and 7 draw plain
 * Text labels, and 3, 4, 5 and 8 draw IconTextButton content with a back, add or delete icon.
 * Index 9 draws nothing, and index 10 together with any unmatched index falls to the default
 * label. Every branch first applies the same skip test on the composer and the low two bits of the
 * second argument, then returns Unit. Only index 5 touches shared state: it fills the static
 * IconCache.deleteIcon on first use and reads the theme tint.
 */
package app.diary;

import material.ButtonsKt;
import material.IconTextButtonKt;
import material.ThemeColors;
import material.ThemeLocals;
import screens.IconCache;
import screens.ScreenComposables;
import app.support.Composer;
import app.support.Composer2;
import app.support.LocalKey;
import app.support.PathBuilder;
import app.ui.util.ComposeUtils;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodeVertical;
import vector.VectorDefaults;
import graphics.Colors;
import graphics.SolidColor;
import kotlin.Unit;

/**
 * Composable content lambdas for the diary screen, selected by index.
 */
public final class DiaryScreenLambda implements Function2 {

    /**
     * Instances hold only an index, so these singletons can be shared by every caller, and a new
     * instance built with the same index behaves identically.
     */
    public static final DiaryScreenLambda myDiaryTitleLambda = new DiaryScreenLambda(0);

    public static final DiaryScreenLambda titleLabelLambda = new DiaryScreenLambda(1);

    public static final DiaryScreenLambda contentLabelLambda = new DiaryScreenLambda(2);

    public static final DiaryScreenLambda backButtonLambda = new DiaryScreenLambda(3);

    public static final DiaryScreenLambda newDiaryButtonLambda = new DiaryScreenLambda(4);

    public static final DiaryScreenLambda deleteIconLambda = new DiaryScreenLambda(5);

    public static final DiaryScreenLambda deleteDiaryLabelLambda = new DiaryScreenLambda(6);

    public static final DiaryScreenLambda deleteWarningLambda = new DiaryScreenLambda(7);

    public static final DiaryScreenLambda backIconLambda = new DiaryScreenLambda(8);

    // Empty no-op content slot.
    public static final DiaryScreenLambda emptyContentLambda = new DiaryScreenLambda(9);

    public static final DiaryScreenLambda addPhotoLambda = new DiaryScreenLambda(10);

    /**
     * Chooses the branch in invoke. The public constructor accepts any int, and any value other
     * than 0 to 9 renders the default label.
     */
    public final int index;

    public DiaryScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object c, final java.lang.Object i) {

        Unit unit = Unit.INSTANCE;

        switch (this.index) {

            // Even when the composer is not skipping, nothing is emitted, so this index can fill
            // any slot that requires content without drawing anything.
            case 9: {
                Composer comp = (Composer) c;
                // Skip when the composer reports that nothing changed
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    IconTextButtonKt.IconTextButton(ComposeUtils.getAddIcon(), "\u65b0\u5efa\u65e5\u8bb0", null, 0L, comp, 48, 12);
                return unit;
            }

            case 3: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    IconTextButtonKt.IconTextButton(ScreenComposables.backIcon(), "\u8fd4\u56de", null, 0L, comp, 48, 12);
                return unit;
            }

            case 2: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u5185\u5bb9", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            case 1: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u6807\u9898", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            case 8: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    IconTextButtonKt.IconTextButton(ScreenComposables.backIcon(), "\u8fd4\u56de", null, 0L, comp, 48, 12);
                return unit;
            }

            case 7: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\uff0c\u786e\u5b9a\u5220\u9664\u5417\uff1f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            case 6: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u5220\u9664\u65e5\u8bb0", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            case 0: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u6211\u7684\u65e5\u8bb0", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            // Handles index 10 and any other unmatched index. Case labels are matched by value, so
            // the case 5 written after this default is still reached for index 5.
            default: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else
                    ButtonsKt.Text("\u6dfb\u52a0\u7167\u7247", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, comp, 6, 0, 131070);
                return unit;
            }

            case 5: {
                Composer comp = (Composer) c;
                if (((((Number) i).intValue() & 3) == 2) && ((Composer2) comp).getSkipping()) {
                    ((Composer2) comp).skipToGroupEnd();
                } else {
                    // Build the delete icon once and cache it
                    ImageVector ic = IconCache.deleteIcon;
                    // The vector is built only while the static cache is empty. The first call
                    // constructs the path and stores it, and later calls reuse the cached
                    // ImageVector.
                    if (ic == null) {
                        // All four dimensions are 24, so path coordinates such as (6, 19) are in
                        // the same units as the icon size.
                        ImageVectorBuilder b = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int clr = VectorDefaults.DefaultBlendMode;
                        SolidColor brush = new SolidColor(Colors.Black);
                        PathBuilder p = new PathBuilder(2);
                        // First subpath: it starts at (6, 19), curves to (8, 21), and runs 8 right
                        // to (16, 21). It then curves to (18, 19), takes a vertical node to y = 7,
                        // goes across to x = 6, and moves down 12 back to y = 19 before closing.
                        p.moveTo(6.0f, 19.0f);
                        p.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        p.horizontalLineToRelative(8.0f);
                        p.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // Vertical nodes are appended directly to p.nodes, the list later passed
                        // to addPath, so they fall in sequence between the builder's own calls.
                        ArrayList nodes = p.nodes;
                        nodes.add(new PathNodeVertical(7.0f));
                        p.horizontalLineTo(6.0f);
                        p.verticalLineToRelative(12.0f);
                        p.close();
                        // Second subpath: from (19, 4) it goes left 3.5 to (15.5, 4), to (14.5,
                        // 3), left 5 to (9.5, 3), to (8.5, 4), and across to x = 5. It then drops
                        // 2 to (5, 6), runs right 14 to (19, 6), and takes a vertical node to y =
                        // 4 before closing.
                        p.moveTo(19.0f, 4.0f);
                        p.horizontalLineToRelative(-3.5f);
                        p.lineToRelative(-1.0f, -1.0f);
                        p.horizontalLineToRelative(-5.0f);
                        p.lineToRelative(-1.0f, 1.0f);
                        p.horizontalLineTo(5.0f);
                        p.verticalLineToRelative(2.0f);
                        p.horizontalLineToRelative(14.0f);
                        nodes.add(new PathNodeVertical(4.0f));
                        p.close();
                        ImageVectorBuilder.addPath(b, nodes, brush);
                        ImageVector built = b.build();
                        IconCache.deleteIcon = built;
                        ic = built;
                    }

                    LocalKey tc = ThemeLocals.LocalThemeColors;
                    // The tint is read from the ThemeColors provided through LocalThemeColors, so
                    // the button follows the current theme while the cached vector keeps its black
                    // brush.
                    IconTextButtonKt.IconTextButton(ic, "\u5220\u9664", null, ((ThemeColors) ((Composer2) comp).consume(tc)).tint, comp, 48, 4);
                }
                return unit;
            }
        }
    }
}
