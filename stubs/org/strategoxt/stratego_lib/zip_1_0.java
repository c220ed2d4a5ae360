// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (!Lib.isPair(term) || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST) return null;
    IStrategoTerm[] xs = term.getSubterm(0).getAllSubterms(), ys = term.getSubterm(1).getAllSubterms();
    if (xs.length != ys.length) return null;
    IStrategoTerm[] out = new IStrategoTerm[xs.length];
    for (int i = 0; i < xs.length; i++)
      if ((out[i] = s.invoke(context, context.getFactory().makeTuple(xs[i], ys[i]))) == null) return null;
    return context.getFactory().makeList(out);
  }
}
