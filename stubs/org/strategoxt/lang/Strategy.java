// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** A strategy with S strategy and T term arguments overrides invoke of that form; the others fail (null). */
public abstract class Strategy {
  public IStrategoTerm invoke(Context c, IStrategoTerm t) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1, IStrategoTerm t2) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2) { return null; }
  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2, Strategy s3) { return null; }
}
