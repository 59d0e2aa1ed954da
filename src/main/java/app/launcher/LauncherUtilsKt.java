/*
 * Static helpers with no state of their own. The icon loaders cast the interface arguments to
 * concrete implementations and build a new shape path on each call. They fill left-out parameters
 * from a bit mask, and loadActivityIcon passes its work to loadIconDefault. The other helpers join
 * strings, turn integer codes into names, hash, compare, and pass calls on to settings, theme,
 * task and dependency-injection objects. Any cast throws ClassCastException when the argument's
 * runtime type is not that implementation.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.instance.SingleInstanceFactory;

public abstract class LauncherUtilsKt {
   // Bit 64 of the mask resets secondFlag to its default (false).
   public static Object loadIconDefault(IconSource source, ComponentKey key, IconDrawableProvider provider, IconOptions options, boolean flag, boolean secondFlag, LoadCallback callback, int mask) {
      Path path = IconShape.createPath();
      if ((mask & 64) != 0) {
         secondFlag = false;
      }

      // Mask bits other than 64 are ignored here. The null argument and the last false are fixed
      // and cannot be set through this method.
      return ((IconLoader)source).createAppIcon(key, provider, options, null, path, flag, secondFlag, false, callback);
   }

   /**
    * For example, ("a", 5, "b") gives "a5b".
    */
   public static String concatWithInt(String prefix, int number, String suffix) {
      return prefix + number + suffix;
   }

   /**
    * Returns the label text, else the fallback label text, else the empty string, so the result is
    * never null.
    */
   public static String getLabelText(LabeledItem item) {
      CharSequence label = item.getLabel();
      String fallbackText = null;
      String labelText;
      if (label != null) {
         labelText = label.toString();
      } else {
         labelText = null;
      }

      // Only a null label moves on to the fallback. An empty label that is not null is returned as
      // it is.
      if (labelText != null) {
         return labelText;
      } else {
         label = item.getFallbackLabel();
         if (label != null) {
            fallbackText = label.toString();
         }

         return fallbackText != null ? fallbackText : "";
      }
   }

   public static String tokenName(int token) {
      String name = "null";
      // Codes 1 to 10 map to token names. Any other code, including 0, gives the string "null".
      switch(token) {
      case 1:
         name = "BEGIN_ARRAY";
         break;
      case 2:
         name = "END_ARRAY";
         break;
      case 3:
         name = "BEGIN_OBJECT";
         break;
      case 4:
         name = "END_OBJECT";
         break;
      case 5:
         name = "NAME";
         break;
      case 6:
         name = "STRING";
         break;
      case 7:
         name = "NUMBER";
         break;
      case 8:
         name = "BOOLEAN";
         break;
      case 9:
         name = "NULL";
         break;
      case 10:
         name = "END_DOCUMENT";
      }

      return name;
   }

   public static Object loadThemedIconDefault(ThemedIconSource source, Context context, NamedItem2 item, ActionHandler handler, boolean flag, LoadCallback callback) {
      Path path = IconShape.createPath();
      // The theme is read from the loader's scope at the moment of the call, and that scope must
      // be a ThemeStore.
      return ((ThemedIconLoader)source).loadIcon(context, item, ((ThemeStore)((ThemedIconLoader)source).getScope()).getCurrent(), path, handler, flag, callback);
   }

   public static int hashFloat(float value, int offset, int multiplier) {
      // Adds the offset to the float's raw bits, then multiplies, and int overflow wraps. For
      // example, 1.0f has bits 1065353216; with offset 0 and multiplier 31 the product wraps to
      // -1333788672. Every NaN gives the same bits, but 0.0f and -0.0f give different ones.
      return (Float.floatToIntBits(value) + offset) * multiplier;
   }

   /** One step of a data-class hash: the hash so far plus the value's, times the multiplier. */
   public static int combineHash(float value, int hash, int multiplier) {
      return hashFloat(value, hash, multiplier);
   }

   public static String tokenTypeName(int token) {
      String name = "null";
      // Uses the same code-to-name mapping as tokenName: codes 1 to 10 get names, anything else
      // gets "null".
      switch(token) {
      case 1:
         name = "BEGIN_ARRAY";
         break;
      case 2:
         name = "END_ARRAY";
         break;
      case 3:
         name = "BEGIN_OBJECT";
         break;
      case 4:
         name = "END_OBJECT";
         break;
      case 5:
         name = "NAME";
         break;
      case 6:
         name = "STRING";
         break;
      case 7:
         name = "NUMBER";
         break;
      case 8:
         name = "BOOLEAN";
         break;
      case 9:
         name = "NULL";
         break;
      case 10:
         name = "END_DOCUMENT";
      }

      return name;
   }

   public static void addFour(StringSink sink, String first, String second, String third, String fourth) {
      // The strings are added in argument order.
      sink.add(first);
      sink.add(second);
      sink.add(third);
      sink.add(fourth);
   }

   public static ClassCastException classCastForNext(Iterator iterator) {
      // Takes the next element, so an exhausted iterator throws NoSuchElementException and a null
      // element throws NullPointerException. Otherwise the method returns a new
      // ClassCastException; it does not throw it.
      iterator.next().getClass();
      return new ClassCastException();
   }

   public static ThemeSettings2 getSettings(SettingsRepository repository, NamedItem2 item) {
      // The flag is always false, and repository must be a SettingsRepositoryImpl.
      return ((SettingsRepositoryImpl)repository).getSettings(item, false);
   }

   /**
    * Updates with the flag always false, and store must be a ThemeStore.
    */
   public static void updateEntry(ThemeStoreApi store, StoreEntry entry) {
      ((ThemeStore)store).update(entry, false);
   }

   public static void postHostTask(Host host) {
      TaskConfig config = new TaskConfig(10);
      HostImpl hostImpl = (HostImpl)host;
      ((TaskPosterImpl)hostImpl.poster).post(null, new HostTask(4, config, hostImpl));
   }

   // Bit 2 of the mask drops the user handle, bit 8 forces the flag to true.
   public static BitmapIcon renderIconDefault(IconSource source, Drawable drawable, UserHandle user, boolean flag, int mask) {
      // For example, mask 10 (bits 2 and 8) renders with no user handle and the flag true,
      // whatever was passed in.
      UserHandle userHandle = (mask & 2) != 0 ? null : user;
      Path path = IconShape.createPath();
      boolean effectiveFlag = (mask & 8) != 0 ? true : flag;
      // The third argument is always true here.
      Bitmap bitmap = ((IconLoader)source).renderBitmap(drawable, userHandle, true, path, effectiveFlag);
      return new BitmapIcon(bitmap);
   }

   /** The drawable rendered as the user's icon; the mask works as in renderIconDefault. */
   public static BitmapIcon createUserIcon(IconSource source, Drawable drawable, UserHandle user, boolean flag, int mask) {
      return renderIconDefault(source, drawable, user, flag, mask);
   }

   public static int compareItems(SortableItem first, SortableItem second) {
      // Sorts by priority first and by name only on a tie. compareValues puts a null name before
      // any non-null name, and two null names compare equal.
      int result = Intrinsics.compare(first.getPriority(), second.getPriority());
      if (result != 0) {
         return result;
      } else {
         result = ComparisonsKt.compareValues(first.getName(), second.getName());
         return result;
      }
   }

   public static Object loadActivityIcon(IconSource source, LauncherActivityInfo info, IconOptions options, boolean flag, LoadCallback callback) {
      IconLoader loader = (IconLoader)source;
      ComponentKey key = new ComponentKey(info.getComponentName(), info.getUser());
      // The second flag comes from the application info. Mask 16 does not have bit 64 set, so that
      // value is kept rather than reset to false.
      return loadIconDefault(loader, key, new IconLoaderLambda(7, info, loader), options, flag, AppInfoHelper.checkFlag(info.getApplicationInfo()), callback, 16);
   }

   public static String concatFour(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static String concatWithLong(String prefix, long number) {
      // For example, ("id=", 42L) gives "id=42".
      return prefix + number;
   }

   public static String concatTwo(String first, String second) {
      // A null argument is added as the text "null".
      return first + second;
   }

   public static String concat(String first, String second) {
      return concatTwo(first, second);
   }

   /** Runs each statement on the database, in order. */
   public static void writeStrings(SqlDatabase db, String... statements) {
      // An exception from one statement ends the loop, so the statements after it do not run.
      for (String statement : statements) {
         db.execSql(statement);
      }
   }

   public static OwnerHandle registerHandle(HandleOwner owner, HandleRegistry registry) {
      // The handle is registered before it is returned, so the caller always gets one that is
      // already registered.
      OwnerHandle handle = new OwnerHandle(owner, 0);
      registry.register(handle);
      return handle;
   }

   public static Object scheduleDefault(SettingsRepository repository, long value, Integer first, Integer second, TaskCallback callback, int mask) {
      // Bit 2 clears first and bit 4 clears second. For example, mask 6 passes both as null and
      // mask 0 keeps both.
      if ((mask & 2) != 0) {
         first = null;
      }

      if ((mask & 4) != 0) {
         second = null;
      }

      SettingsRepositoryImpl repositoryImpl = (SettingsRepositoryImpl)repository;
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // The block runs on the IO dispatcher and then resumes the caller's continuation. The return
      // value may be the coroutine-suspended marker instead of a result.
      return BuildersKt.withContext(Dispatchers.getIO(), new ScheduleBlock(first, second, repositoryImpl, value), callback.continuation);
   }

   public static String networkTypeName(int type) {
      String name = "null";
      // Codes 1 to 6 map to names, and any other code gives "null".
      switch(type) {
      case 1:
         name = "NOT_REQUIRED";
         break;
      case 2:
         name = "CONNECTED";
         break;
      case 3:
         name = "UNMETERED";
         break;
      case 4:
         name = "NOT_ROAMING";
         break;
      case 5:
         name = "METERED";
         break;
      case 6:
         name = "TEMPORARILY_UNMETERED";
      }

      return name;
   }

   public static Object refreshForced(Refresher refresher, TaskCallback callback) {
      // The first argument is always true, and refresher must be a RefresherImpl.
      return ((RefresherImpl)refresher).refresh(true, callback.continuation);
   }

   /** The binding's entry in the module: one instance, made on first lookup, indexed under the binding's type. */
   public static ModuleEntry find(Binding binding, ModuleBuilder module) {
      // Each call makes a new entry and adds it, so calling twice with the same binding adds two
      // entries.
      ModuleEntry entry = new ModuleEntry(new SingleInstanceFactory<>(binding.toDefinition(binding.kind)));
      module.add(entry);
      return entry;
   }
}
