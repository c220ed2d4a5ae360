/*
 * Returns the loaded properties. If the $Property lookup on const556 succeeds, that result is
 * returned without reading anything. Otherwise up to three properties files are tried in order,
 * and the first one that can be read is recorded with dr-set-rule under a file-specific constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 

	public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("webdsl_load_properties_0_0");

		term = $Property_0_0.instance.invoke(context, editor_2.const556);
		if (term == null) {
			// try each properties file in turn and store the first one that can be read
			term = read_properties_file_0_0.instance.invoke(context, editor_2.const557);
			if (term != null) {
				IStrategoTerm properties = term;
				term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const266, editor_2.const558, editor_2.const559);
				if (term != null) {
					context.popOnSuccess();
					// The properties term is returned, not the dr-set-rule result, which is only
					// used to check that the rule was recorded.
					return properties;
				}
			}

			// Reached when the first file cannot be read or its rule cannot be set; the third
			// attempt below works the same way but has no further fallback.
			term = read_properties_file_0_0.instance.invoke(context, editor_2.const560);
			if (term != null) {
				IStrategoTerm properties = term;
				term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const266, editor_2.const558, editor_2.const561);
				if (term != null) {
					context.popOnSuccess();
					return properties;
				}
			}

			term = read_properties_file_0_0.instance.invoke(context, editor_2.const562);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
			IStrategoTerm properties = term;
			term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const266, editor_2.const558, editor_2.const563);
			if (term == null) {
				context.popOnFailure();
				return null;
			}
			term = properties;
		}
		context.popOnSuccess();
		return term;
	}
}
