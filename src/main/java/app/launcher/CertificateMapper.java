/*
 * Contract for turning one X509 certificate into another certificate.
 */
package app.launcher;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
  X509Certificate map(X509Certificate cert);
}
