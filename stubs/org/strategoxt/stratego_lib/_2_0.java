// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy {
  public static _2_0 instance = new _2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    if (!Lib.isPair(term)) return null;
    IStrategoTerm x = s1.invoke(context, term.getSubterm(0));
    if (x == null) return null;
    IStrategoTerm y = s2.invoke(context, term.getSubterm(1));
    return y == null ? null : Lib.rebuild(context.getFactory(), term, new IStrategoTerm[] {x, y});
  }
}
