/*
 * Looks up the property keyed by editor_2.const547 through $Property_0_0; when it is missing, the
 * result of errf_0_1 with const547 and const548 is returned instead, and the strategy fails only
 * if that also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 

	public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("webdsl_dbuser_0_0");

		term = $Property_0_0.instance.invoke(context, editor_2.const547);
		if (term == null) {
			term = errf_0_1.instance.invoke(context, editor_2.const547, editor_2.const548);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
