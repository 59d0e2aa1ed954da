/*
 * Stand-in for a class of DataStore's shaded protobuf-lite that no served version has under this
 * name: the message a group field holds. The app uses only the type.
 */
package androidx.datastore.preferences.protobuf;

public abstract class thws1ZH1KfmbJzr {
}
