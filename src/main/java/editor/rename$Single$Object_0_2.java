/*
 * Takes a two-element tuple of an object and a hashtable, and records a renamed copy of the object
 * in that hashtable. The object must have the constructor c_554 and exactly two arguments, which
 * are read as fname and fsort. A new term is built from d_554 and those two arguments and stored
 * under key fname with hashtable_put. If the shape does not match, the current stack frame names
 * are sent to report_failure. The table stays unbound in that case, so the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm c_554, final IStrategoTerm d_554) {
    ITermFactory factory = context.getFactory();

    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm fname = null;
    IStrategoTerm fsort = null;
    IStrategoTerm input = null;
    IStrategoTerm target = null;
    input = term;
    IStrategoTerm id = term;

    S1: {
      // Expects a pair of a term with two arguments and a hashtable
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm object = term.getSubterm(0);

        // The constructor is read from the tuple's first element, not from the tuple itself. The
        // tuple is only the current term for the primitive call.
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});

        // The constructor can be the same object as c_554 or a term that matches it.
        if (constructor == c_554 || c_554.match(constructor)) {
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});

          if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) {
            fname = ((IStrategoList)arguments).head();
            IStrategoTerm rest = ((IStrategoList)arguments).tail();

            if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()) {
              fsort = ((IStrategoList)rest).head();
              IStrategoTerm tail = ((IStrategoList)rest).tail();

              // These checks require exactly two arguments. For example, C(n, s) gives fname = n
              // and fsort = s, while C(n) or C(n, s, x) falls through to the failure report.
              if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
                table = term.getSubterm(1);
                break S1;
              }
            }
          }
        }
      }
      // The unmatched input is captured in failed, which lifted1064 receives so that
      // report_failure can refer to it.
      term = id;
      TermReference failed = new TermReference();
      if (failed.value == null) {
        failed.value = term;
      } else if (failed.value != term && !failed.value.match(term)) {
        context.popOnFailure();
        return null;
      }

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1064 stratArg11 = new lifted1064();
      stratArg11.i_554 = failed;
      term = report_failure_1_0.instance.invoke(context, term, stratArg11);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    // table is set only when the full pattern matched, so the failure path always ends at the
    // popOnFailure below.
    if (table != null) {
      term = table;
      target = table;
      if (fname != null && fsort != null) {
        // Builds a term with constructor d_554 and arguments [fname, fsort]. For example, with
        // d_554 = D and input (C(n, s), tbl), the result is D(n, s).
        IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{d_554, factory.makeListCons(fname, factory.makeListCons(fsort, (IStrategoList)editor_2.constNil0))});
        if (renamed != null) {
          // The hashtable is keyed by the original first argument fname, and the result of
          // hashtable_put is returned.
          term = hashtable_put_0_2.instance.invoke(context, target, fname, renamed);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
