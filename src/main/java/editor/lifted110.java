/*
 * Runs a fresh ConstructorAndArgs under try_1_0, with body as its s field and constructor shared
 * by reference, so its failure leaves the input term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted110 extends Strategy 
{ 
  
TermReference constructor;
Strategy body;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
     
ConstructorAndArgs tryStrategy = new ConstructorAndArgs();
tryStrategy.s = body;
// Sharing the same TermReference object makes any binding stored on it inside ConstructorAndArgs
// visible to the caller.
tryStrategy.constructor = constructor;
    term = try_1_0.instance.invoke(context, term, tryStrategy);
    if(term == null)
      return null;

    return term;
  }



}
