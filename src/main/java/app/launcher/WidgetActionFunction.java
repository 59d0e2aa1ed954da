/*
 * Bundles thirty unrelated one-argument callbacks behind one integer kind, so a single class can
 * stand in wherever a Kotlin Function1 is expected: invoke casts its argument to the type the
 * chosen action needs and runs that action. The actions build pieces of a kotlinx-datetime format,
 * compose vibration effects, configure dialogs and sheets, register wallpaper singletons in a Koin
 * module, parse or transform small values, read and clear the Widget table, and render a Widget as
 * JSON. Some format actions create further instances of this class as nested builder blocks:
 * action8 uses kind 3, and action9 uses kinds 1 and 2. Apart from the kind fixed at construction,
 * instances hold no state, and any exception leaves invoke unwrapped.
 */
package app.launcher;

import android.content.Context;
import android.os.VibrationEffect;
import android.view.View;

import androidx.room.util.CursorUtil;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.ItemDao;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.DayOfWeekNames;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

public final class WidgetActionFunction implements ActionHandler {
    /**
     * Public and final, so an instance's action never changes after construction and the same
     * instance can be invoked repeatedly with the same effect.
     */
    public final int kind;

    public WidgetActionFunction(int kind) {
        this.kind = kind;
    }

    public WidgetActionFunction(ItemDao dao) {
        // Fixes the kind at 26, so invoke runs the Widget table query on whatever DbConnection it
        // is later given.
        kind = 26;
    }

    // Runs the action selected by kind.
    @Override
    public final Object invoke(Object o) {
        // The try covers the whole dispatch, so checked exceptions from the database actions and a
        // ClassCastException from a mismatched argument all reach the catch and are rethrown as
        // they are.
        try {
            // Shared return value for the kinds whose actions only change their argument.
            Unit unit = Unit.INSTANCE;
            // Kinds 0 to 28 each map to one action. Any other value, including a negative one,
            // falls through to action29. Kinds 18, 19, 20 and 26 and action29 return their own
            // result; every other kind returns the unit value.
            switch (kind) {
                case 0:
                    // The argument must already be the type the kind expects; passing, say, a View
                    // with kind 0 fails at this cast with ClassCastException.
                    action0((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 1:
                    action1((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 2:
                    action2((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 3:
                    action3((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 4:
                    action4((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 5:
                    action5((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 6:
                    action6((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 7:
                    action7((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 8:
                    action8((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 9:
                    action9((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 10:
                    action10((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 11:
                    action11((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 12:
                    action12((DateTimeFormatBuilder.WithDateTimeComponents) o);
                    return unit;
                case 13:
                    action13((VibrationEffect.Composition) o);
                    return unit;
                case 14:
                    action14((View) o);
                    return unit;
                case 15:
                    action15((Module) o);
                    return unit;
                case 16:
                    action16((DialogBuilder) o);
                    return unit;
                case 17:
                    action17((DialogBuilder) o);
                    return unit;
                case 18:
                    // Returns a List of the string contents read from the JSON.
                    return action18((JsonElement) o);
                case 19:
                    return action19((String) o);
                case 20:
                    return action20((Double) o);
                case 21:
                    action21((DialogBuilder) o);
                    return unit;
                case 22:
                    action22((DialogBuilder) o);
                    return unit;
                case 23:
                    action23((DialogBuilder) o);
                    return unit;
                case 24:
                    action24((DialogBuilder) o);
                    return unit;
                case 25:
                    action25((VibrationEffect.Composition) o);
                    return unit;
                case 26:
                    // Returns a List of Widget rows, not the unit value.
                    return action26((DbConnection) o);
                case 27:
                    action27((DbConnection) o);
                    return unit;
                case 28:
                    action28((ToggleState) o);
                    return unit;
                default:
                    // Reached for kind 29 and also for any out-of-range kind such as -1 or 100,
                    // each of which is treated as a Widget to encode.
                    return action29((Widget) o);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only lets Java treat this
            // branch as ending the method. The caught Throwable keeps its own type, so a database
            // failure reaches the caller as itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private final Unit action0(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Zero padding gives the offset hours two digits, for example an offset of five hours
        // prints as 05.
        builder.offsetHours(Padding.ZERO);
        return Unit.INSTANCE;
    }

    private final Unit action1(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Used by action9 as the alternative separator, accepted when parsing but not printed.
        builder.chars(",");
        return Unit.INSTANCE;
    }

    private final Unit action2(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Used by action9 as the primary separator, so formatting prints a comma followed by one
        // space.
        builder.chars(", ");
        return Unit.INSTANCE;
    }

    private final Unit action3(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // offset adds the format's structure only where it is an offset format, as this one is.
        builder.offset(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());
        return Unit.INSTANCE;
    }

    private final Unit action4(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        Unit spec = Unit.INSTANCE;
        return Unit.INSTANCE;
    }

    private final Unit action5(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Prints a colon then a two-digit second, for example seconds 7 give :07.
        builder.chars(":");
        builder.second(Padding.ZERO);
        return Unit.INSTANCE;
    }

    private final Unit action6(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Literal text: formatting prints it unchanged and parsing requires exactly these
        // characters at this point.
        builder.chars("UT");
        return Unit.INSTANCE;
    }

    private final Unit action7(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        builder.chars("Z");
        return Unit.INSTANCE;
    }

    private final Unit action8(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // optional prints GMT instead of the nested kind-3 offset when the offset is zero, and
        // prints the digits otherwise. For example, an offset of zero gives GMT and plus two hours
        // gives +0200; parsing accepts either form.
        DateTimeFormatBuilderKt.optional(builder, "GMT", (Function1) new WidgetActionFunction(3));
        return Unit.INSTANCE;
    }

    private final Unit action9(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        DayOfWeekNames style = DayOfWeekNames.Companion.getENGLISH_ABBREVIATED();
        // English abbreviated names, so Monday prints as Mon.
        builder.dayOfWeek(style);
        // alternativeParsing formats with the last block (kind 2, comma and space) while parsing
        // also accepts the kind-1 block (a bare comma). For example, Mon, and Mon,, both parse,
        // but only the first is printed.
        DateTimeFormatBuilderKt.alternativeParsing(builder, (Function1[]) new ActionHandler[]
                {new WidgetActionFunction(1)}, (Function1) new WidgetActionFunction(2));
        return Unit.INSTANCE;
    }

    private final Unit action10(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Literal separator, printed as is and required exactly when parsing.
        builder.chars("-");
        return Unit.INSTANCE;
    }

    private final Unit action11(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        builder.chars(" ");
        return Unit.INSTANCE;
    }

    private final Unit action12(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Two-digit day of month, so the fifth prints as 05.
        builder.dayOfMonth(Padding.ZERO);
        return Unit.INSTANCE;
    }

    private final Unit action13(VibrationEffect.Composition composition) {
        // Both primitives play at 10 percent of full scale with no gap between them, giving a soft
        // rise followed directly by a quick fall.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 0.1F, 0);
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0.1F, 0);
        return Unit.INSTANCE;
    }

    private final Unit action14(View it) {
        int requestCode = WallpaperCollectionActivity.REQUEST_CODE;
        // The View argument is used only for its Context, which is needed to open the help
        // article.
        ExtensionsKt.openUrl(it.getContext(),
                "https://help.app.example/article/59-klwp-integration");
        return Unit.INSTANCE;
    }

    private final Unit action15(Module step) {
        // Every definition below uses the root scope qualifier and Kind.Singleton, so each class
        // gets one shared instance for the whole Koin context.
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        SingletonVisitor visitor = new SingletonVisitor(15);
        // The BeanDefinition fields are the scope, the primary class, no qualifier, the visitor
        // that builds the instance, the kind, and an empty list of secondary types; createFactory
        // then ties it to this module.
        BeanDefinition visitContext = new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                WallpaperRepository.class), null, visitor, Kind.Singleton, CollectionsKt.emptyList());
        KoinDefinition binding = new KoinDefinition(step,
                PendingIntentFormatter.createFactory(visitContext, step));
        OptionDSLKt.onOptions(binding, null);
        // bind adds WallpaperSource as a secondary type, so asking Koin for a WallpaperSource
        // returns the WallpaperRepository singleton.
        DefinitionBindingKt.bind(binding, Reflection.getOrCreateKotlinClass(WallpaperSource.class));
        SingletonVisitor visitor2 = new SingletonVisitor(16);
        KoinDefinition binding2 = new KoinDefinition(step,
                PendingIntentFormatter.createFactory(new BeanDefinition(root,
                        Reflection.getOrCreateKotlinClass(WallpaperSettingsStore.class), null, visitor2, Kind.Singleton, CollectionsKt.emptyList()), step));
        OptionDSLKt.onOptions(binding2, null);
        // Makes a request for WallpaperSettings resolve to the WallpaperSettingsStore singleton.
        DefinitionBindingKt.bind(binding2, Reflection.getOrCreateKotlinClass(WallpaperSettings.class));
        SingletonVisitor visitor3 = new SingletonVisitor(17);
        // Registered only under its own class, with no secondary type bound.
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(new BeanDefinition(root,
                        Reflection.getOrCreateKotlinClass(WallpaperCache.class), null, visitor3, Kind.Singleton, CollectionsKt.emptyList()), step)), null);
        SingletonVisitor visitor4 = new SingletonVisitor(18);
        KoinDefinition binding4 = new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                WallpaperDownloader.class), null, visitor4, Kind.Singleton, CollectionsKt.emptyList()),
                        step));
        OptionDSLKt.onOptions(binding4, null);
        // A request for WallpaperDownloads resolves to the WallpaperDownloader singleton.
        DefinitionBindingKt.bind(binding4, Reflection.getOrCreateKotlinClass(WallpaperDownloads.class));
        SingletonVisitor visitor5 = new SingletonVisitor(19);
        // Each of the remaining five definitions is registered only under its own class.
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator.class), null,
                                visitor5, Kind.Singleton, CollectionsKt.emptyList()),
                        step)), null);
        SingletonVisitor visitor6 = new SingletonVisitor(20);
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperRotation.class), null, visitor6, Kind.Singleton, CollectionsKt.emptyList()),
                        step)), null);
        SingletonVisitor visitor7 = new SingletonVisitor(21);
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                WallpaperApplier.class), null, visitor7, Kind.Singleton, CollectionsKt.emptyList()),
                        step)), null);
        SingletonVisitor visitor8 = new SingletonVisitor(22);
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                WallpaperPalette.class), null, visitor8, Kind.Singleton, CollectionsKt.emptyList()),
                        step)), null);
        SingletonVisitor visitor9 = new SingletonVisitor(23);
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(
                        new BeanDefinition(root, Reflection.getOrCreateKotlinClass(
                                dralalio.launcher.theming.wallpaper.management.WallpaperManager.class), null, visitor9, Kind.Singleton, CollectionsKt.emptyList()),
                        step)), null);
        // Uses its own visitor number like all the others, so each class is built by a distinct
        // SingletonVisitor.
        SingletonVisitor visitor10 = new SingletonVisitor(14);
        OptionDSLKt.onOptions(new KoinDefinition(step,
                PendingIntentFormatter.createFactory(new BeanDefinition(root,
                        Reflection.getOrCreateKotlinClass(dralalio.launcher.theming.wallpaper.WallpaperImporter.class),
                        null, visitor10, Kind.Singleton, CollectionsKt.emptyList()), step)), null);
        return Unit.INSTANCE;
    }

    private final Unit action16(DialogBuilder dialog) {
        // The dialog's own Context resolves every string resource, so text follows that context's
        // configuration.
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.weather_location));
        // The tag is a fixed string that lets this weather-location dialog be told apart from
        // other dialogs.
        dialog.tag = "WEATHER_LOCATION";
        int id = R.string.weather_location_notice;
        // The message and the okay button label are built together into one linked message, which
        // becomes the dialog's only action.
        DialogHelper.addAction(dialog,
                AttributeResolver.buildMessageWithLink(context, id, dialog, 6, R.string.button_okay), null,
                false, false, null, 62);
        // Passes null as the dismiss action, so the builder is given no dismiss callback.
        dialog.setDismissAction(null);
        return Unit.INSTANCE;
    }

    private final Unit action17(DialogBuilder dialog) {
        Context context = dialog.context;
        // The body combines the turn-on-location title and message into one piece of text.
        DialogHelper.setBody(dialog,
                AttributeResolver.buildMessage(context, R.string.turn_on_location_title, dialog,
                R.string.turn_on_location_message), 6);
        int buttonId = R.string.button_change_settings;
        // The only button is labelled change settings and carries a LinkAction built with the
        // arguments 3, 3 and null.
        DialogHelper.addAction(dialog, context.getText(buttonId), null, false, false,
                new LinkAction(3, 3, null), 30);
        dialog.setDismissAction(null);
        return Unit.INSTANCE;
    }

    private final List action18(JsonElement it) {
        Json config = Json.Default;
        JsonArray array;
        // Only a JsonArray is accepted here; an object, a primitive or JsonNull takes the throwing
        // branch below.
        if (it instanceof JsonArray) {
            array = (JsonArray) it;
        } else {
            array = null;
        }
        if (array == null) {
            // getJsonArray throws for an element that is not an array. If it ever returned, the
            // following "throw null" would raise a NullPointerException, so this path never falls
            // through with a null array.
            JsonElementKt.getJsonArray(it);
            throw null;
        }
        // Reads index 1, so the input needs at least two elements. For example, ["q", ["a","b"]]
        // yields [a, b], while a one-element array throws IndexOutOfBoundsException.
        JsonElement second = array.get(1);
        JsonArray inner;
        if (second instanceof JsonArray) {
            inner = (JsonArray) second;
        } else {
            inner = null;
        }
        // The second element must itself be an array; a string there throws from getJsonArray.
        if (inner == null) {
            JsonElementKt.getJsonArray(second);
            throw null;
        }
        // JsonArray is a List, so the capacity is its exact size; the default of 10 applies only
        // to collections without a size.
        int capacity = CollectionsKt.collectionSizeOrDefault(inner, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (JsonElement item : inner) {
            // getContent gives the unquoted text, so "a" becomes a and the number 5 becomes 5;
            // JsonNull yields the text null, and a nested array or object throws
            // IllegalArgumentException.
            list.add(JsonElementKt.getJsonPrimitive(item).getContent());
        }
        return list;
    }

    private final String action19(String it) {
        return it.toLowerCase(Locale.ROOT);
    }

    private final Double action20(Double it) {
        // Computes x to the power 1.5 times 2.5. For example, 4 gives 8 times 2.5, which is 20.0;
        // a negative input gives NaN, and a null input fails when unboxed.
        return Math.pow(it, 1.5) * (1 + 1.5);
    }

    private final Unit action21(DialogBuilder dialog) {
        DialogHelper.setIcon(dialog, R.drawable.ic_ip_act_shield, 2);
        Context context = dialog.context;
        // The title resource has a placeholder, filled here with the name of the app-usage
        // tracking feature.
        String string = context.getString(R.string.allow_dialog_title,
                new Object[]{context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)});
        dialog.setTitle(string);
        DialogHelper.setBody(dialog,
                context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description), 6);
        int id = R.string.button_grant_permission;
        // Grant permission is the main action, while no thanks goes in the footer as the secondary
        // choice.
        DialogHelper.addAction(dialog, context.getText(id), null, false, false, null, 62);
        int buttonId = R.string.button_no_thanks;
        DialogHelper.addFooterAction(dialog, context.getText(buttonId), null, 6);
        return Unit.INSTANCE;
    }

    private final Unit action22(DialogBuilder sheet) {
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
        sheet.headerIcon = R.drawable.ic_ip_act_sapling;
        // A full-height sheet that scrolls, since it stacks two messages, three items and two
        // buttons.
        sheet.fullHeight = true;
        sheet.scrollable = true;
        DialogHelper.setMessage(sheet,
                context.getText(R.string.wellbeing_initiative_thank_you) + " " +
                        context.getText(R.string.wellbeing_initiative_contribution), false, 14);
        // Each item gets its own new Object() as its first argument, so no two items share that
        // value.
        DialogHelper.addItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_results_title), DialogHelper.formatted(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6),
                sheet.getIcon(R.drawable.ic_ip_act_search),
                new LinkAction(7), false, 976);
        DialogHelper.addItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_plans_title),
                context.getText(R.string.wellbeing_initiative_v2_migration_plans_description),
                sheet.getIcon(R.drawable.ic_ip_act_clean_up), null, false, 880);
        DialogHelper.addItem(sheet, new Object(),
                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title),
                DialogHelper.formatted(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6),
                sheet.getIcon(R.drawable.ic_ip_act_file),
                new LinkAction(8), false, 976);
        DialogHelper.setMessage(sheet,
                context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
        // Sure is the positive button and no thanks the negative one, so the user's choice comes
        // down to these two buttons.
        DialogHelper.addPrimaryButton(sheet,
                context.getText(R.string.button_sure), null, 6);
        sheet.setNegativeButton(context.getText(R.string.button_no_thanks), null);
        return Unit.INSTANCE;
    }

    private final Unit action23(DialogBuilder dialog) {
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.thank_you));
        int id = R.drawable.ic_ip_act_heart;
        DialogHelper.setIcon(dialog, id, 2);
        int messageId = R.string.wellbeing_initiative_thank_you;
        // The thank-you text and the okay label are built together as the dialog's single action.
        // Unlike action16 and action24, this action does not call setDismissAction.
        DialogHelper.addAction(dialog,
                AttributeResolver.buildMessageWithLink(context, messageId, dialog, 6, R.string.button_okay), null,
                false, false, null, 62);
        return Unit.INSTANCE;
    }

    private final Unit action24(DialogBuilder dialog) {
        Context context = dialog.context;
        dialog.setTitle(context.getText(R.string.are_you_sure));
        DialogHelper.setIcon(dialog, R.drawable.ic_ip_act_sapling, 2);
        int messageId = R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice;
        int i = R.string.button_confirm;
        // Confirm is the label of the single action that follows the discontinued-version notice.
        DialogHelper.addAction(dialog,
                AttributeResolver.buildMessageWithLink(context, messageId, dialog, 6, i), null,
                false, false, null, 62);
        // Passes null as the dismiss action, as action16 does.
        dialog.setDismissAction(null);
        return Unit.INSTANCE;
    }

    private final Unit action25(VibrationEffect.Composition composition) {
        // Nine low ticks at 15 percent scale, each starting 100 ms after the previous primitive
        // ends. The delays add up to 900 ms, and the first tick also waits 100 ms.
        for (int i = 0; i < 9; i++) {
            composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 0.15F, 100);
        }
        return Unit.INSTANCE;
    }

    private final List action26(DbConnection connection) throws Exception {
        // ORDER BY id ASC makes the returned list follow ascending id regardless of storage order.
        DbStatement statement = connection.prepare("SELECT * FROM Widget ORDER BY " +
                "id ASC");
        try {
            // Columns are looked up by name once before the loop, so the order of columns in the
            // table does not matter, and a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
            int classNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "class_name");
            int userIndex = CursorUtil.getColumnIndexOrThrow(statement, "user");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(statement, "time_stamp");
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "widget_id");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(statement, "label");
            int normalizedLabelIndex = CursorUtil.getColumnIndexOrThrow(statement, "normalized_label");
            int sectionLabelIndex = CursorUtil.getColumnIndexOrThrow(statement, "section_label");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(statement, "width");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(statement, "height");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(statement, "flags");
            int alignmentIndex =
                    CursorUtil.getColumnIndexOrThrow(statement, "alignment");
            ArrayList result = new ArrayList<>();
            // step advances one row per call and returns false after the last row, so an empty
            // table yields an empty list.
            while (statement.step()) {
                // The column is read as a long and narrowed to int, keeping only its low 32 bits;
                // the same applies to widgetId, width, height, flags and alignment.
                int id = (int) statement.getLong(idIndex);
                String packageName = statement.getText(packageNameIndex);
                String className = statement.getText(classNameIndex);
                long user = statement.getLong(userIndex);
                long time = statement.getLong(timeStampIndex);
                int widgetId = (int) statement.getLong(widgetIdIndex);
                String label = statement.getText(labelIndex);
                String normalizedLabelText = statement.getText(normalizedLabelIndex);
                NormalizedLabel normalizedLabel =
                        NormalizedLabels.fromString(normalizedLabelText);
                String sectionLabel = statement.getText(sectionLabelIndex);
                int width = (int) statement.getLong(widthIndex);
                int height = (int) statement.getLong(heightIndex);
                int flags = (int) statement.getLong(flagsIndex);
                Widget widget = new Widget(id, packageName, className, user, time, widgetId, label, normalizedLabel, sectionLabel, width, height, flags);
                // alignment is set after construction because the Widget constructor does not take
                // it.
                widget.alignment = (int) statement.getLong(alignmentIndex);
                result.add(widget);
            }
            return result;
        } finally {
            // Closing in finally releases the statement whether the loop completes or a read
            // throws.
            statement.close();
        }
    }

    private final Unit action27(DbConnection connection) throws Exception {
        // Without a WHERE clause, this statement removes every row in the Widget table.
        DbStatement statement = connection.prepare("DELETE FROM Widget ");
        try {
            // A single step runs the DELETE; the boolean result is not needed because a DELETE
            // returns no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private final Unit action28(ToggleState state) {
        // Only ever sets the flag to true, so repeated calls leave the same state.
        state.enabled = true;
        return Unit.INSTANCE;
    }

    // Describes the widget as a JSON object.
    private final String action29(Widget it) {
        Integer num = it.id;
        // Field values are boxed into pairs whose keys become the JSON field names.
        Pair idEntry = new Pair("id", num);
        String str = it.packageName;
        Pair packageNameEntry = new Pair("packageName", str);
        String str2 = it.className;
        Pair classNameEntry = new Pair("className", str2);
        Long l2 = it.user;
        Pair userEntry = new Pair("user", l2);
        Long l3 = it.timestamp;
        Pair timestampEntry = new Pair("timestamp", l3);
        Integer num2 = it.widgetId;
        Pair widgetIdEntry = new Pair("widgetId", num2);
        String str3 = it.label;
        Pair labelEntry = new Pair("label", str3);
        Integer num3 = it.width;
        // The JSON keys widthPercentage and heightDp differ from the field names width and height.
        Pair widthEntry = new Pair("widthPercentage",
                num3);
        Integer num4 = it.height;
        Pair heightEntry = new Pair("heightDp", num4);
        Integer num5 = it.flags;
        Pair flagsEntry = new Pair("flags", num5);
        // Bit 128 marks a popup widget and bit 256 a pending restoration, and each is tested on
        // its own.
        Boolean bool = (it.flags
                & 128) == 128;
        Pair popupEntry = new Pair("isPopupWidget",
                bool);
        Boolean bool2 = (it.flags
                & 256) == 256;
        Pair pendingEntry = new Pair("pendingRestoration",
                bool2);
        // Mask 63 covers the six failure bits 1, 2, 4, 8, 16 and 32, so any one of them marks
        // restoration as failed.
        Boolean bool3 = (it.flags
                & 63) != 0;
        Pair failedEntry = new Pair("automaticRestorationFailed",
                bool3);
        int flags = it.flags;
        String restoreFailedReasons;
        // For example, flags 261 (256 + 4 + 1) gives pendingRestoration true, isPopupWidget false,
        // and the reasons appNotInstalled, needsManualConfiguration.
        if ((flags & 63) != 0) {
            ArrayList reasons = new ArrayList<>();
            if ((flags & 1) == 1) {
                reasons.add("appNotInstalled");
            }
            if ((flags & 2) == 2) {
                reasons.add("appNoLongerSupportsWidget");
            }
            if ((flags & 4) == 4) {
                reasons.add("needsManualConfiguration");
            }
            if ((flags & 8) == 8) {
                reasons.add("missingWidgetCreationPermission");
            }
            if ((flags & 16) == 16) {
                reasons.add("systemComponentMissing");
            }
            if ((flags & 32) == 32) {
                reasons.add("systemFailure");
            }
            // The reasons are listed in bit order, lowest first, and joined with a comma and a
            // space.
            restoreFailedReasons = CollectionJoiner.joinToString(reasons, ", ", null, null, null, 62);
        } else {
            // With no failure bit set, the reasons field is an empty string rather than absent.
            restoreFailedReasons = "";
        }
        // mapOf with several pairs keeps insertion order, and so does the LinkedHashMap below, so
        // the JSON fields always appear in this order.
        Map description = MapsKt.mapOf(idEntry, packageNameEntry, classNameEntry,
                userEntry, timestampEntry, widgetIdEntry, labelEntry, widthEntry, heightEntry, flagsEntry, popupEntry, pendingEntry, failedEntry,
                new Pair("restoreFailedReasons", restoreFailedReasons));
        // Object has no serializer, so each value becomes the JSON primitive of its own type.
        LinkedHashMap content = new LinkedHashMap();
        for (Object entry : description.entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            // A null value, for example a missing label, fails both instanceof tests and reaches
            // JsonPrimitive as a null String, which gives JsonNull.
            content.put(((Map.Entry) entry).getKey(), value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value)
                    : value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value) : JsonElementKt.JsonPrimitive((String) value));
        }
        // Encodes with the default Json settings, so the output is compact JSON on a single line.
        return Json.Default.encodeToString(JsonObject.Companion.serializer(), new JsonObject(content));
    }

    /**
     * T is inferred as RuntimeException at the call site, and because the cast is unchecked and
     * erased, any Throwable, including a checked one, is thrown unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
