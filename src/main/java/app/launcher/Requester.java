/*
 * Contract for paged requests that take a continuation or task.
 */
package app.launcher;

public interface Requester {
  Object request(int page, RequestContinuation continuation);

  Object requestAt(int page, RequestTask continuation);

}
