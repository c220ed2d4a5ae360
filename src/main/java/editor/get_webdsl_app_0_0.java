/*
 * Loads a WebDSL application from disk. The project properties give the application root directory
 * and the main file name. The main file and every file it imports, directly or transitively, are
 * read and parsed with WebDSLParser. Files are visited breadth-first from a queue, each one parsed
 * once, and the units are returned as a list in visiting order.
 */
package editor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.Lib;
import org.webdsl.parser.WebDSLParser;

public class get_webdsl_app_0_0 extends Strategy 
{ 

	public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

	/** The parsed units of <approot>/<appname>.app and of the files it imports, transitively: [Application(..), Module(..), ...]. */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory factory = context.getFactory();
		context.push("get_webdsl_app_0_0");

		// The properties must load before the root and name are read, and each later lookup is
		// skipped once an earlier one fails. A null from Lib.string also fails.
		IStrategoTerm root = webdsl_load_properties_0_0.instance.invoke(context, term) == null ? null
				: webdsl_app_root_0_0.instance.invoke(context, term);
		IStrategoTerm name = root == null ? null : webdsl_app_name_0_0.instance.invoke(context, term);
		if (name == null || Lib.string(root) == null || Lib.string(name) == null) {
			context.popOnFailure();
			return null;
		}
		// The root is resolved against the context's working directory, and each module name maps
		// to the file <root>/<name>.app.
		File dir = new File(context.getWorkingDir(), Lib.string(root));
		List<IStrategoTerm> units = new ArrayList<IStrategoTerm>();
		Deque<String> todo = new ArrayDeque<String>();
		Set<String> seen = new HashSet<String>();
		todo.add(Lib.string(name));
		while (!todo.isEmpty()) {
			String file = todo.poll();
			// The seen set stops repeated and cyclic imports. If app imports a and b, and a
			// imports b, the units are [app, a, b] and b is parsed once.
			if (!seen.add(file))
				continue;
			IStrategoTerm unit;
			try {
				unit = WebDSLParser.parse(factory, Files.readString(new File(dir, file + ".app").toPath()));
			} catch (IOException e) {
				unit = null;
			}
			// A file that cannot be read or parsed fails the whole strategy; no partial list is
			// returned.
			if (unit == null) {
				context.popOnFailure();
				return null;
			}
			units.add(unit);
			// Imports are found among the children of the unit's second child by constructor name.
			// The first child of each Imports node names the module to queue.
			for (IStrategoTerm def : unit.getSubterm(1).getAllSubterms())
				if (((IStrategoAppl) def).getConstructor().getName().equals("Imports"))
					todo.add(Lib.string(def.getSubterm(0)));
		}
		context.popOnSuccess();
		return factory.makeList(units.toArray(new IStrategoTerm[0]));
	}
}
