/*
 * Single-method strategy that turns an int, a request and a context into an int.
 */
package app.launcher;

public interface Resolver
{
    int resolve(final int n, final ResolveRequest request, final ResolveContext context);
}
