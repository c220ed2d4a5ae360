/*
 * Looks up the dynamic rule named by editor_2.const266, keyed by the input term. It then uses
 * getfirst on the lookup result to take the first element for which aux_$Property_0_2 succeeds or,
 * failing that, aux_$Property_0_1 does, both given the input term. Fails if the lookup fails or no
 * element succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("Property_0_0");
    // The input is kept as key because term is reassigned to the lookup result.
    final IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const266, key);
    if (term != null) {
      term = getfirst_1_0.instance.invoke(context, term, new Strategy() {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm term) {
          IStrategoTerm value = aux_$Property_0_2.instance.invoke(context, term, key, key);
          // aux_$Property_0_1 only runs on an element when aux_$Property_0_2 has failed on it.
          return value != null ? value : aux_$Property_0_1.instance.invoke(context, term, key);
        }
      });
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
