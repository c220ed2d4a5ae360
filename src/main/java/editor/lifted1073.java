/*
 * Logs the incoming term through log_0_3 with editor_2.constCritical0, editor_2.const507 and the
 * value held in z_558, then passes the result to exit_0_0; if logging fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1073 extends Strategy 
{ 
  
TermReference z_558;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const507, z_558.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }



}
