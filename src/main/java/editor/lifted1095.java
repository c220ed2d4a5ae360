/*
 * Collects, through collect_all_1_0, the subterms of the input for which lifted1096 succeeds,
 * sharing the test reference with that collector.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1095 extends Strategy 
{ 
  
TermReference test;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
     
lifted1096 collector = new lifted1096();
collector.test = test;
    // The result is the collected list, not the input term; a null from collect_all_1_0 is
    // failure.
    term = collect_all_1_0.instance.invoke(context, term, collector);
    if(term == null)
      return null;

    return term;
  }



}
