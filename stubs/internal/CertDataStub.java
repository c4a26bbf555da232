// Stand-in for Play services' certificate data binder stub (a local CertData).
package internal;

public abstract class CertDataStub implements CertData {
}
