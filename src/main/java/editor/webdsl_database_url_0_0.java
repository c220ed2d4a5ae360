/*
 * Builds one string from the database server and the database name, both looked up from the same
 * input term, placed between two constant strings and joined with concat-strings. If either lookup
 * or the concatenation fails, the context frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 

	public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();

		context.push("webdsl_database_url_0_0");

		// The input is kept because term is overwritten by the server result, and the name lookup
		// must see the original term rather than the server string.
		final IStrategoTerm input = term;

		term = webdsl_dbserver_0_0.instance.invoke(context, term);
		if (term != null) {
			IStrategoTerm server = term;
			term = webdsl_dbname_0_0.instance.invoke(context, input);
			if (term != null) {
				// prefix, server, separator and database name
				term = factory.makeListCons(editor_2.const546,
						factory.makeListCons(server,
						factory.makeListCons(editor_2.const9,
						factory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
				term = concat_strings_0_0.instance.invoke(context, term);
				if (term != null) {
					context.popOnSuccess();
					return term;
				}
			}
		}
		context.popOnFailure();
		return null;
	}
}
