package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The values of a sheet before any are collected: none.
 */
public final class E5706CwzHXQ9DFD7CwlKV60WFxL {
    public static final List IzBs8qbygJ47mARcpIQa4zuOb = CollectionsKt.emptyList();

    private E5706CwzHXQ9DFD7CwlKV60WFxL() {
    }
}
