package app.launcher;

import java.time.LocalDateTime;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * String building and formatting helpers; the factory of a Koin single.
 */
public final class PendingIntentFormatter {
    private PendingIntentFormatter() {
    }

    /** Weekday, month and day of the time, in the clock's locale. */
    public static String formatDate(ClockUpdater clockUpdater, LocalDateTime time) {
        // The pattern and locale come from the clock's formatter, not from this class.
        return clockUpdater.dateFormatter.format(time);
    }

    public static String concat3(String a, String b, String c) {
        // Null parts print as "null" under Java string concatenation.
        return a + b + c;
    }

    /** Koin's single: the definition's one instance, indexed in the module under its type. */
    public static SingleInstanceFactory createFactory(BeanDefinition definition, Module module) {
        // A single instance factory creates its instance on first lookup and returns that same
        // instance afterwards.
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        // The factory is registered under the definition's primary type before it is returned.
        module.indexPrimaryType(factory);
        return factory;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
