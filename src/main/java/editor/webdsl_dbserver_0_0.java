/*
 * Looks up the property keyed by editor_2.const553 through $Property_0_0 and falls back to
 * editor_2.const554 when it is missing, so this strategy itself never returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 

	public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("webdsl_dbserver_0_0");

		term = $Property_0_0.instance.invoke(context, editor_2.const553);
		if (term == null) {
			// default server
			term = editor_2.const554;
		}
		context.popOnSuccess();
		return term;
	}
}
