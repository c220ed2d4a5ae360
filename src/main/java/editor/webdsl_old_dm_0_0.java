/*
 * Reads a model through a database query. It loads the properties, then derives the URL, name,
 * user and password from them, and builds a JDBC database term. It runs a query built from
 * constant strings against that database, parses the first field of the first result as a term and
 * desugars it. Any step returning null fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 

	public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();

		context.push("webdsl_old_dm_0_0");

		term = webdsl_load_properties_0_0.instance.invoke(context, term);
		if (term != null) {
			IStrategoTerm properties = term;
			// Here term still holds the properties term, so the URL is derived from the same
			// properties as the name, user and password below.
			term = webdsl_database_url_0_0.instance.invoke(context, term);
			if (term != null) {
				IStrategoTerm url = term;
				term = webdsl_dbname_0_0.instance.invoke(context, properties);
				if (term != null) {
					IStrategoTerm dbName = term;
					term = webdsl_dbuser_0_0.instance.invoke(context, properties);
					if (term != null) {
						IStrategoTerm dbUser = term;
						term = webdsl_dbpass_0_0.instance.invoke(context, properties);
						if (term != null) {
							// term is the password at this point; the JDBC term takes url, name,
							// user, password and const0, wrapped with an empty list and None.
							IStrategoTerm database = factory.makeAppl(editor_2._consModelDatabase_3,
									new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5,
									new IStrategoTerm[]{url, dbName, dbUser, term, editor_2.const0}),
									editor_2.constNil0, editor_2.constNone0});
							term = concat_strings_0_0.instance.invoke(context, editor_2.constCons84);
							if (term != null) {
								// The concatenated query string gets an empty annotation list
								// before it is passed to the query.
								term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
								term = execute$Query_0_1.instance.invoke(context, database, term);
								if (term != null) {
									// Two fst steps take the first element of the result and then
									// its first element, so an empty result fails here.
									term = fst_0_0.instance.invoke(context, term);
									if (term != null) {
										term = fst_0_0.instance.invoke(context, term);
										if (term != null) {
											// The selected field is a string that is parsed back
											// into a term before desugaring.
											term = read_from_string_0_0.instance.invoke(context, term);
											if (term != null) {
												term = desugar$M3_0_0.instance.invoke(context, term);
												if (term != null) {
													context.popOnSuccess();
													return term;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		context.popOnFailure();
		return null;
	}
}
