/*
 * Looks up the dynamic rule named by editor_2.const502 under the key editor_2.constCons37. It then
 * walks the found list with fetch-elem, applying aux_$Cfw$Processes_0_1 (given the original input
 * term) to the elements until one succeeds. Fails when either the lookup or the walk fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    // The input is saved here because term is overwritten by the lookup result, and the anonymous
    // strategy still needs the original.
    final IStrategoTerm x = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const502, editor_2.constCons37);
    if (term != null)
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy() {
        @Override
        public IStrategoTerm invoke(Context c, IStrategoTerm t) { return aux_$Cfw$Processes_0_1.instance.invoke(c, t, x); }
      });
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
