/*
 * Derives the transformations that turn the first term of a pair into the second when both share a
 * constructor and an argument count but are not equal. It extends the incoming path q_581 with a
 * forward step naming that constructor. The resulting path is put into the reference w_581, which
 * lifted1171 receives along with r_581. zip_1_0 then applies lifted1171 to each pair of
 * same-position arguments, and concat_0_0 joins the per-argument lists into one. Any failed check
 * returns null after popping the trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  /**
   * Shared instance through which callers run the strategy; all per-call state lives in locals of
   * invoke.
   */
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * term is the pair (a, b); q_581 is the path to the current position; r581_init_1 is wrapped in
   * a reference so that lifted1171 can read it during the zip.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm q_581, IStrategoTerm r581_init_1)
  {
    final ITermFactory termFactory = context.getFactory();
    final TermReference r_581 = new TermReference(r581_init_1);
    // Pushes a trace frame; each return below pops it, with popOnSuccess or popOnFailure to match
    // the outcome.
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm result = null;
    IStrategoTerm s_581 = null;
    IStrategoTerm t_581 = null;
    IStrategoTerm u_581 = null;
    IStrategoTerm v_581 = null;
    // Starts unbound; it is filled with the extended path below and then shared with lifted1171.
    final TermReference w_581 = new TermReference();
    IStrategoTerm y_581 = null;
    IStrategoTerm d_582 = null;
    IStrategoTerm term_30 = null;
    
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (term.getSubtermCount() == 2)
      {
        term_30 = term.getSubterm(0);
        u_581 = term_30;
        // v_581 holds the constructor of the first term and s_581 its argument list; the second
        // term's constructor is compared against v_581 next.
        IStrategoTerm cons_2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term_30});
        v_581 = cons_2;
        IStrategoTerm args_3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term_30});
        s_581 = args_3;
        IStrategoTerm term_33 = term.getSubterm(1);
        IStrategoTerm cons_5 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term_33});
        // Both terms must have the same constructor
        if ((cons_5 == v_581 || v_581.match(cons_5)))
        {
          IStrategoTerm args_6 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term_33});
          t_581 = args_6;
          {
            // Fails when both terms are equal
            final IStrategoTerm oldterm_44 = term;
            // eq_0_0 on the whole tuple succeeds only when both components are equal, so only an
            // eq failure lets this rule go on.
            final IStrategoTerm eq_result_7 = eq_0_0.instance.invoke(context, term);
            if (eq_result_7 == null)
            {
              term = oldterm_44;
              // Example: for F(x, y) against F(x, z) both lengths are 2, so the tuple (2, 2)
              // passes eq; F(x) against F(x, y) gives (1, 2) and the rule fails.
              IStrategoTerm length_result_8 = length_0_0.instance.invoke(context, s_581);
              if (length_result_8 != null)
              {
                y_581 = length_result_8;
                IStrategoTerm length_result_9 = length_0_0.instance.invoke(context, t_581);
                if (length_result_9 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] {y_581, length_result_9});
                  {
                    // Both constructors need the same number of arguments
                    final IStrategoTerm eq_result_10 = eq_0_0.instance.invoke(context, term);
                    if (eq_result_10 != null)
                    {
                      // Lists, strings, reals and ints are not handled here
                      term = u_581;
                      // Each type test runs on a saved copy so that a failing test leaves term
                      // unchanged; the code continues only when all four tests fail.
                      IStrategoTerm oldterm_57 = term;
                      IStrategoTerm is$list_result_11 = is_list_0_0.instance.invoke(context, term);
                      if (is$list_result_11 == null)
                      {
                        term = oldterm_57;
                        IStrategoTerm oldterm_59 = term;
                        IStrategoTerm is$string_result_12 = is_string_0_0.instance.invoke(context, term);
                        if (is$string_result_12 == null)
                        {
                          term = oldterm_59;
                          IStrategoTerm oldterm_61 = term;
                          IStrategoTerm is$real_result_13 = is_real_0_0.instance.invoke(context, term);
                          if (is$real_result_13 == null)
                          {
                            IStrategoTerm local_14 = is_int_0_0.instance.invoke(context, oldterm_61);
                            if (local_14 == null)
                            {
                              term = oldterm_57;
                              // Builds the step AbbrFwdStep(NameTest(c)), where c is the shared
                              // constructor.
                              term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] {v_581})});
                              d_582 = q_581;
                              // extend$A$Path_0_1 runs with the path q_581 as its current term and
                              // the new step as its argument; if it fails, the rule fails.
                              final IStrategoTerm local_16 = extend$A$Path_0_1.instance.invoke(context, d_582, term);
                              if (local_16 != null)
                              {
                                term = local_16;
                                {
                                  // Bind-or-match: an unbound reference takes the path, and a
                                  // bound one must match it or the rule fails.
                                  if (w_581.value == null)
                                  {
                                    w_581.value = term;
                                  }
                                  else if (!(w_581.value == term || w_581.value.match(term)))
                                  {
                                    context.popOnFailure();
                                    return null;
                                  }
                                }
                                // Derive the transformations of the argument pairs and join them
                                term = termFactory.makeTuple(new IStrategoTerm[] {s_581, t_581});
                                {
                                  // lifted1171 receives both references; the argument lists were
                                  // checked to have equal lengths, so each argument of a has a
                                  // partner in b.
                                  final lifted1171 lifted0_1171 = new lifted1171();
                                  lifted0_1171.w_581 = w_581;
                                  lifted0_1171.r_581 = r_581;
                                  final IStrategoTerm local_18 = zip_1_0.instance.invoke(context, term, lifted0_1171);
                                  if (local_18 != null)
                                  {
                                    term = local_18;
                                    // Flattens the list of per-argument lists, e.g. [[t1], [],
                                    // [t2, t3]] becomes [t1, t2, t3].
                                    final IStrategoTerm local_19 = concat_0_0.instance.invoke(context, term);
                                    if (local_19 != null)
                                    {
                                      term = local_19;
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
              }
            }
          }
        }
      }
    }
    // result is never assigned, so every path that reaches here returns null, meaning failure.
    context.popOnFailure();
    return result;
  }

}
