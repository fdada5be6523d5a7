/* Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so, which AppApplication loads with
 * System.loadLibrary. Robolectric does not intercept that call, so the build compiles this empty library and the
 * tests put it on java.library.path. The OAID itself comes from the Java stand-in in stubs/java/com/bun. */
int msaoaidsec_loaded(void) { return 1; }
