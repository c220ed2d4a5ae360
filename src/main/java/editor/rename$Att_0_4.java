/*
 * Renames an attribute by trying several alternatives in order and keeping the first that yields a
 * non-null term. For a term accepted by is$Model$Database, it builds an update command from
 * constants in editor_2, the references b_675 and a_675, and a query from get$Sub$Type$Query. It
 * runs that command with execute$Update and then calls flush$Update$Cache. For a list input, it
 * hands a lifted612 carrying both references to on$Type_1_2. As the last resort, an application of
 * the constructor held in editor_2._consModel_1 goes to on$Type_1_2 with lifted613. Before each
 * new alternative, term is reset to the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm ref_a_675, final IStrategoTerm ref_b_675, final IStrategoTerm c_675, final IStrategoTerm d_675) {
    ITermFactory factory = context.getFactory();
    // Both term arguments are wrapped in TermReference objects so that the lifted strategies below
    // see the same bindings as this method.
    final TermReference a_675 = new TermReference(ref_a_675);
    final TermReference b_675 = new TermReference(ref_b_675);

    // Every exit is paired with the matching pop, so the context stack stays balanced on success
    // and on failure.
    context.push("renameAtt_0_4");
    final IStrategoTerm original = term;
    // Any successful alternative leaves S3 with break, which skips the remaining alternatives and
    // goes straight to popOnSuccess with that alternative's result.
    S3: {
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        // is$Model$Database acts as the guard for this branch, and its non-null result is kept as
        // the database to update.
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if (term != null) {
          database = term;
          // The query is built from c_675 and d_675 alone, not from the current term, so it is the
          // same whichever alternative computes it.
          term = get$Sub$Type$Query_0_1.instance.invoke(context, c_675, d_675);
          if (term != null) {
            query = term;
            term = database;
            // Both references must be bound. If either one is unbound, this branch fails without
            // building or running an update.
            if (b_675.value != null && a_675.value != null) {
              // Produces the list [const104, b, const103, a, const88, const87, query |
              // constCons19]: seven elements followed by the elements of constCons19.
              term = factory.makeListCons(editor_2.const104, factory.makeListCons(b_675.value, factory.makeListCons(editor_2.const103, factory.makeListCons(a_675.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query, (IStrategoList)editor_2.constCons19)))))));
              // The database is the subject term and the list is the argument; a null result means
              // the update failed and the next alternative is tried.
              term = execute$Update_0_1.instance.invoke(context, database, term);
              if (term != null) {
                // The cache is flushed only after a successful update, and the flush result
                // becomes this method's result.
                term = flush$Update$Cache_0_0.instance.invoke(context, term);
                if (term != null) {
                  break S3;
                }
              }
            }
          }
        }
      }
      // The previous alternative may have left term null or changed it, so the original input is
      // restored before the next attempt.
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if (term != null) {
          database = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, c_675, d_675);
          if (term != null) {
            query = term;
            term = database;
            if (b_675.value != null && a_675.value != null) {
              term = factory.makeListCons(editor_2.const104, factory.makeListCons(b_675.value, factory.makeListCons(editor_2.const103, factory.makeListCons(a_675.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query, (IStrategoList)editor_2.constCons19)))))));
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
      }
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if (term != null) {
          database = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, c_675, d_675);
          if (term != null) {
            query = term;
            term = database;
            if (b_675.value != null && a_675.value != null) {
              term = factory.makeListCons(editor_2.const104, factory.makeListCons(b_675.value, factory.makeListCons(editor_2.const103, factory.makeListCons(a_675.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query, (IStrategoList)editor_2.constCons19)))))));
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
      }
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if (term != null) {
          database = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, c_675, d_675);
          if (term != null) {
            query = term;
            term = database;
            if (b_675.value != null && a_675.value != null) {
              term = factory.makeListCons(editor_2.const104, factory.makeListCons(b_675.value, factory.makeListCons(editor_2.const103, factory.makeListCons(a_675.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query, (IStrategoList)editor_2.constCons19)))))));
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
      }
      term = original;
      // A list of model elements: rename on each of them
      term = is_list_0_0.instance.invoke(context, term);
      if (term != null) {
        // The same reference objects are passed in, so any binding made inside lifted612 is shared
        // with this method.
        lifted612 stratArg10 = new lifted612();
        stratArg10.a_675 = a_675;
        stratArg10.b_675 = b_675;
        term = on$Type_1_2.instance.invoke(context, term, stratArg10, c_675, d_675);
        if (term != null) {
          break S3;
        }
      }
      // If the list branch failed, the input is restored for the database alternative that
      // follows.
      term = original;
      {
        IStrategoTerm database = null;
        IStrategoTerm query = null;
        term = is$Model$Database_0_0.instance.invoke(context, term);
        if (term != null) {
          database = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, c_675, d_675);
          if (term != null) {
            query = term;
            term = database;
            if (b_675.value != null && a_675.value != null) {
              term = factory.makeListCons(editor_2.const104, factory.makeListCons(b_675.value, factory.makeListCons(editor_2.const103, factory.makeListCons(a_675.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query, (IStrategoList)editor_2.constCons19)))))));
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
      }
      term = original;
      // This last alternative needs an application whose constructor is identical to
      // editor_2._consModel_1. Anything else makes the whole strategy fail.
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      lifted613 stratArg11 = new lifted613();
      stratArg11.a_675 = a_675;
      stratArg11.b_675 = b_675;
      // When on$Type_1_2 fails here, no alternatives are left, so the method pops the frame and
      // returns null.
      term = on$Type_1_2.instance.invoke(context, term, stratArg11, c_675, d_675);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
