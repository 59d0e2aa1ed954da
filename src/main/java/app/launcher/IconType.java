/*
 * Two icon kinds as enum constants: ICON_ASSISTANT and ANYCONS_PACK.
 */
package app.launcher;

public enum IconType {
   ICON_ASSISTANT,
   ANYCONS_PACK;
}
