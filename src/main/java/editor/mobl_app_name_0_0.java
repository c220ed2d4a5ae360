package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.base_filename_0_0;
import org.strategoxt.stratego_lib.remove_extension_0_0;

public class mobl_app_name_0_0 extends Strategy 
{ 

	public static mobl_app_name_0_0 instance = new mobl_app_name_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		context.push("mobl_app_name_0_0");

		term = base_filename_0_0.instance.invoke(context, term);
		// remove_extension runs only when base_filename succeeded; either failing pops the frame
		// pushed above as a failure and fails.
		if (term != null)
			term = remove_extension_0_0.instance.invoke(context, term);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return term;
	}
}
