/*
 * Renames a type by trying several alternatives and keeping the first that yields a non-null term.
 * The type name is always taken from q_674 through type$Name, never from the current term. The
 * update alternatives build a command from editor_2 constants, the reference r_674 and that type
 * name, run it with execute$Update on the input, and then call flush$Update$Cache. One alternative
 * maps lifted570 over the input with map_1_0. The final alternative passes lifted573 to $Model_1_0
 * together with the type name, r_674 and two unbound references. Before each new alternative, term
 * is reset to the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm q_674, final IStrategoTerm ref_r_674) {
    ITermFactory factory = context.getFactory();
    // The term argument becomes a shared reference so that lifted570 and lifted573 can read the
    // same binding.
    final TermReference r_674 = new TermReference(ref_r_674);

    // The frame is popped by popOnSuccess after S3 or by popOnFailure on each early return.
    context.push("renameType_0_2");
    final IStrategoTerm original = term;
    // A successful alternative leaves S3 with break, which skips the rest and returns its result.
    S3: {
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        // The input is used directly as the database here, with no is$Model$Database guard, so the
        // update runs on whatever term was passed in.
        database = term;
        current = term;
        // type$Name receives q_674 as its subject term. If it fails, this alternative fails before
        // any update is attempted.
        term = type$Name_0_0.instance.invoke(context, q_674);
        if (term != null) {
          typeName = term;
          term = current;
          // If r_674 is unbound, no command is built and the next alternative is tried.
          if (r_674.value != null) {
            // Produces [const99, r, const98, typeName | constCons21]: four elements followed by
            // the elements of constCons21.
            term = factory.makeListCons(editor_2.const99, factory.makeListCons(r_674.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName, (IStrategoList)editor_2.constCons21))));
            // The command runs against the input term. A null result from it or from the flush
            // below moves on to the next alternative.
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break S3;
              }
            }
          }
        }
      }
      // The input is restored because the failed attempt may have left term null.
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, q_674);
        if (term != null) {
          typeName = term;
          term = current;
          if (r_674.value != null) {
            term = factory.makeListCons(editor_2.const99, factory.makeListCons(r_674.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName, (IStrategoList)editor_2.constCons21))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break S3;
              }
            }
          }
        }
      }
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, q_674);
        if (term != null) {
          typeName = term;
          term = current;
          if (r_674.value != null) {
            term = factory.makeListCons(editor_2.const99, factory.makeListCons(r_674.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName, (IStrategoList)editor_2.constCons21))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break S3;
              }
            }
          }
        }
      }
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, q_674);
        if (term != null) {
          typeName = term;
          term = current;
          if (r_674.value != null) {
            term = factory.makeListCons(editor_2.const99, factory.makeListCons(r_674.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName, (IStrategoList)editor_2.constCons21))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break S3;
              }
            }
          }
        }
      }
      term = original;
      {
        TermReference typeName = new TermReference();
        IStrategoTerm input = null;
        input = term;
        IStrategoTerm id = term;
        // This alternative binds the type name into a TermReference instead of a plain local, so
        // that lifted570 can read it.
        term = type$Name_0_0.instance.invoke(context, q_674);
        S5: {
          S7: {
            if (term != null) {
              // The reference is new, so a non-null type$Name result binds it and leaves S7 to run
              // the mapping.
              if (typeName.value == null) {
                typeName.value = term;
                break S7;
              }
              if (typeName.value == term || typeName.value.match(term)) {
                break S7;
              }
            }
            // When type$Name fails, the input is restored and recorded in failed so that lifted569
            // can report it along with the stack frame names.
            term = id;
            TermReference failed = new TermReference();
            if (failed.value == null) {
              failed.value = term;
            } else if (failed.value != term && !failed.value.match(term)) {
              break S5;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break S5;
            }
            lifted569 stratArg15 = new lifted569();
            stratArg15.e_281 = failed;
            term = report_failure_1_0.instance.invoke(context, term, stratArg15);
            if (term == null) {
              break S5;
            }
          }
          // The mapping runs over the original input, not over the type name that was just
          // computed.
          term = input;
          // lifted570 receives both typeName and r_674, so each mapped element sees the same type
          // name and new-name bindings.
          lifted570 stratArg17 = new lifted570();
          stratArg17.c_281 = typeName;
          stratArg17.r_674 = r_674;
          term = map_1_0.instance.invoke(context, term, stratArg17);
          if (term != null) {
            break S3;
          }
        }
      }
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm typeName = null;
        IStrategoTerm current = null;
        database = term;
        current = term;
        term = type$Name_0_0.instance.invoke(context, q_674);
        if (term != null) {
          typeName = term;
          term = current;
          if (r_674.value != null) {
            term = factory.makeListCons(editor_2.const99, factory.makeListCons(r_674.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName, (IStrategoList)editor_2.constCons21))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if (term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null) {
                break S3;
              }
            }
          }
        }
      }
      term = original;
      // first and second start unbound and are handed to lifted573, which can bind them while
      // $Model_1_0 runs.
      TermReference typeName = new TermReference();
      TermReference first = new TermReference();
      TermReference second = new TermReference();
      IStrategoTerm input = null;
      input = term;
      IStrategoTerm id = term;
      term = type$Name_0_0.instance.invoke(context, q_674);
      S9: {
        if (term != null) {
          if (typeName.value == null) {
            typeName.value = term;
            break S9;
          }
          if (typeName.value == term || typeName.value.match(term)) {
            break S9;
          }
        }
        term = id;
        TermReference failed = new TermReference();
        if (failed.value == null) {
          failed.value = term;
        } else if (failed.value != term && !failed.value.match(term)) {
          context.popOnFailure();
          return null;
        }
        // This failure report matches the earlier one, but any failure in it returns null from the
        // method directly, since no alternative is left.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        lifted572 stratArg19 = new lifted572();
        stratArg19.u_279 = failed;
        term = report_failure_1_0.instance.invoke(context, term, stratArg19);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      // The input is restored before the last attempt, because type$Name replaced term with the
      // type name.
      term = input;
      lifted573 stratArg20 = new lifted573();
      stratArg20.o_279 = typeName;
      stratArg20.r_674 = r_674;
      stratArg20.p_279 = first;
      stratArg20.q_279 = second;
      // A null result from $Model_1_0 makes the whole rename fail. A non-null result is returned
      // as the renamed term.
      term = $Model_1_0.instance.invoke(context, term, stratArg20);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
