/*
 * Constant strategy: invoke discards its input and returns the shared term editor_2.const538, so
 * every call yields that same term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1189 extends Strategy 
{ 
  public static final lifted1189 instance = new lifted1189(); 

  lifted1189() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const538;
    return term;
  } 
}
