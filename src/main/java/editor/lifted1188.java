/*
 * Constant strategy: invoke ignores the term it receives and returns the shared term
 * editor_2.const537, so any input is replaced by it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1188 extends Strategy 
{ 
  public static final lifted1188 instance = new lifted1188(); 

  lifted1188() {} 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = editor_2.const537;
    return term;
  } 
}
