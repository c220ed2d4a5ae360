// Replaces the Stratego runtime (org.strategoxt.lang), which no registry serves.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.Lib;

/** one(s): s applied to the first direct subterm where it succeeds; fails if there is none. */
public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = term.getAllSubterms();
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm result = s.invoke(context, kids[i]);
      if (result != null) {
        kids[i] = result;
        return Lib.rebuild(context.getFactory(), term, kids);
      }
    }
    return null;
  }
}
