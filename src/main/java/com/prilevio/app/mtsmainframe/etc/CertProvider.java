package com.prilevio.app.mtsmainframe.etc;

/** Certificate provider that App declares as a field and never sets. */
public class CertProvider {
}
