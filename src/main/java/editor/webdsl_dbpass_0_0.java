/*
 * Returns the property looked up by the key in const549; when that lookup fails, it returns
 * whatever errf gives for that key and const550, and fails only if errf also returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbpass_0_0 extends Strategy 
{ 

	public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("webdsl_dbpass_0_0");

		term = $Property_0_0.instance.invoke(context, editor_2.const549);
		if (term == null) {
			term = errf_0_1.instance.invoke(context, editor_2.const549, editor_2.const550);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
