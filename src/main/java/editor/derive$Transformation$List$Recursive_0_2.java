/*
 * Derives a list of transformations turning the first list of a pair into the second, walking both
 * lists from the front. g_681 holds the path to the current position and h_681 a bound. Each
 * recursive step adds a transformation only after bound$On$Weight_0_1 accepts it, and recurses
 * with the bound reduced by subtract$Transformation$From$Bound_0_1. The cases are tried in order,
 * each restarting from the saved input: both lists empty; equal heads; only the first list
 * non-empty (removal); only the second non-empty (addition); differing heads. The last case
 * gathers candidate lists from lifted helpers and returns the one chosen by get$Simplest_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  /**
   * Shared instance; the recursive calls go through invoke directly on this object.
   */
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  /**
   * term is the pair of lists; ref_g_681 is the current path and ref_h_681 the remaining bound.
   * Both are wrapped in references so the lifted helpers can share them.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_g_681, IStrategoTerm ref_h_681)
  {
    final ITermFactory termFactory = context.getFactory();
    final TermReference g_681 = new TermReference(ref_g_681);
    final TermReference h_681 = new TermReference(ref_h_681);
    context.push("deriveTransformationListRecursive_0_2");
    // Saved input; each case restores term from it so that a failed case leaves nothing behind for
    // the next one.
    final IStrategoTerm term_36 = term;

    // ([], []): nothing left to transform
    IStrategoTerm oldterm_145;
    IStrategoTerm oldterm_147;
    // Example: ([], []) returns the empty list at once and ends the recursion for every other
    // case.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && (oldterm_145 = term.getSubterm(0)).getTermType() == IStrategoTerm.LIST && ((IStrategoList)oldterm_145).isEmpty()
        && (oldterm_147 = term.getSubterm(1)).getTermType() == IStrategoTerm.LIST && ((IStrategoList)oldterm_147).isEmpty())
    {
      term = editor_2.constNil0;
      context.popOnSuccess();
      return term;
    }

    // Equal heads: continue with both tails at the next index
    {
      term = term_36;
      IStrategoTerm a_585 = null;
      IStrategoTerm b_585 = null;
      IStrategoTerm c_585 = null;
      IStrategoTerm d_585 = null;
      IStrategoTerm g_585 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        final IStrategoTerm oldterm_163 = term.getSubterm(0);
        // Example: ([a, b], [a, c]) matches with a_585 = a, b_585 = [b] and c_585 = [c].
        if (oldterm_163.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_163).isEmpty())
        {
          a_585 = ((IStrategoList)oldterm_163).head();
          b_585 = ((IStrategoList)oldterm_163).tail();
          final IStrategoTerm oldterm_165 = term.getSubterm(1);
          if (oldterm_165.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_165).isEmpty()
              && (((IStrategoList)oldterm_165).head() == a_585 || a_585.match(((IStrategoList)oldterm_165).head())))
          {
            c_585 = ((IStrategoList)oldterm_165).tail();
            // Without a current path this case is skipped and the next one is tried.
            if (g_681.value != null)
            {
              g_585 = g_681.value;
              // Appends the index-step constant to the path and passes the result through
              // combine$Index$Step_0_0; the outcome d_585 is the path used for the tails.
              term = extend$A$Path_0_1.instance.invoke(context, g_585, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  d_585 = term;
                  term = termFactory.makeTuple(new IStrategoTerm[] {b_585, c_585});
                  // The bound is passed on unchanged, since this step emits no transformation, and
                  // the recursion's result is returned as it is.
                  term = invoke(context, term, d_585, h_681.value);
                  if (term != null)
                  {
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

    // Only the first list has elements left: remove its head
    {
      term = term_36;
      IStrategoTerm o_584 = null;
      IStrategoTerm q_584 = null;
      IStrategoTerm r_584 = null;
      IStrategoTerm s_584 = null;
      IStrategoTerm t_584 = null;
      IStrategoTerm v_584 = null;
      IStrategoTerm w_584 = null;
      IStrategoTerm x_584 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        final IStrategoTerm oldterm_202 = term.getSubterm(0);
        if (oldterm_202.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_202).isEmpty())
        {
          q_584 = ((IStrategoList)oldterm_202).head();
          o_584 = ((IStrategoList)oldterm_202).tail();
          final IStrategoTerm oldterm_200 = term.getSubterm(1);
          // Requires the second list to be empty; a non-empty first list against a non-empty
          // second is left to later cases.
          if (oldterm_200.getTermType() == IStrategoTerm.LIST && ((IStrategoList)oldterm_200).isEmpty())
          {
            // t_584 keeps the whole pair; it is only restored into term before the result is
            // built.
            t_584 = term;
            if (g_681.value != null)
            {
              v_584 = g_681.value;
              term = extend$A$Path_0_1.instance.invoke(context, v_584, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // Builds Transformation(path, Removal(head), editor_2.constNil0) at the index
                  // path derived from g_681.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] {q_584}), editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    r_584 = term;
                    // Used as a guard only: its result is discarded, and a failure drops this
                    // case.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, h_681.value);
                    if (term != null)
                    {
                      // s_584 is the bound left for the rest of the list.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, r_584, h_681.value);
                      if (term != null)
                      {
                        s_584 = term;
                        x_584 = t_584;
                        term = termFactory.makeTuple(new IStrategoTerm[] {o_584, editor_2.constNil0});
                        // The recursion keeps the original path g_681.value, not the advanced one.
                        // For example, ([p, q], []) at path P yields two removals, both at the
                        // path derived from P once.
                        term = invoke(context, term, g_681.value, s_584);
                        if (term != null)
                        {
                          w_584 = term;
                          term = x_584;
                          // Term.checkListTail makes sure the recursive result is a list; the
                          // removal is put in front so transformations stay in list order.
                          IStrategoList list92 = Term.checkListTail(w_584);
                          if (list92 != null)
                          {
                            term = termFactory.makeListCons(r_584, list92);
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

    // Only the second list has elements left: add its head
    {
      term = term_36;
      IStrategoTerm b_584 = null;
      IStrategoTerm c_584 = null;
      IStrategoTerm e_584 = null;
      IStrategoTerm f_584 = null;
      IStrategoTerm g_584 = null;
      IStrategoTerm h_584 = null;
      IStrategoTerm j_584 = null;
      IStrategoTerm k_584 = null;
      IStrategoTerm l_584 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        final IStrategoTerm oldterm_238 = term.getSubterm(0);
        // Only the first list is empty; every remaining element of the second list has to be
        // added.
        if (oldterm_238.getTermType() == IStrategoTerm.LIST && ((IStrategoList)oldterm_238).isEmpty())
        {
          final IStrategoTerm oldterm_236 = term.getSubterm(1);
          if (oldterm_236.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_236).isEmpty())
          {
            e_584 = ((IStrategoList)oldterm_236).head();
            b_584 = ((IStrategoList)oldterm_236).tail();
            h_584 = term;
            if (g_681.value != null)
            {
              j_584 = g_681.value;
              term = extend$A$Path_0_1.instance.invoke(context, j_584, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // c_584 keeps the advanced path for the recursion, while the Addition is placed
                  // at remove$Last$Step_0_0 of it. So, unlike removals, successive additions move
                  // forward one index each.
                  c_584 = term;
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {term, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] {e_584}), editor_2.constNil0});
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      f_584 = term;
                      // Same guard as in the removal case; failure drops the case.
                      term = bound$On$Weight_0_1.instance.invoke(context, term, h_681.value);
                      if (term != null)
                      {
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, f_584, h_681.value);
                        if (term != null)
                        {
                          g_584 = term;
                          l_584 = h_584;
                          term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constNil0, b_584});
                          // Recurses on ([], tail) with the advanced path and the reduced bound
                          // g_584.
                          term = invoke(context, term, c_584, g_584);
                          if (term != null)
                          {
                            k_584 = term;
                            term = l_584;
                            IStrategoList list93 = Term.checkListTail(k_584);
                            if (list93 != null)
                            {
                              // Puts the addition in front of the transformations derived for the
                              // rest.
                              term = termFactory.makeListCons(f_584, list93);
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

    // Differing heads: try the alternatives and pick the simplest result
    term = term_36;
    // Fresh references filled by the matching below: z_582 is the first head, b_583 its tail,
    // c_583 the second head and d_583 its tail. y_582 gets the index path and q_582 that path with
    // a consume step; the others are handed only to the lifted helpers.
    TermReference q_582 = new TermReference();
    TermReference r_582 = new TermReference();
    TermReference s_582 = new TermReference();
    TermReference u_582 = new TermReference();
    TermReference v_582 = new TermReference();
    TermReference w_582 = new TermReference();
    TermReference x_582 = new TermReference();
    TermReference y_582 = new TermReference();
    TermReference z_582 = new TermReference();
    TermReference a_583 = new TermReference();
    TermReference b_583 = new TermReference();
    TermReference c_583 = new TermReference();
    TermReference d_583 = new TermReference();
    TermReference e_583 = new TermReference();
    TermReference f_583 = new TermReference();
    IStrategoTerm h_583 = null;
    IStrategoTerm o_583 = null;
    IStrategoTerm q_583 = null;
    l1:
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        final IStrategoTerm oldterm_312 = term.getSubterm(0);
        if (oldterm_312.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_312).isEmpty())
        {
          // Bind-or-match: these references are fresh, so on this path each one simply takes the
          // matched value.
          if (z_582.value == null)
          {
            z_582.value = ((IStrategoList)oldterm_312).head();
          }
          else if (!(z_582.value == ((IStrategoList)oldterm_312).head() || z_582.value.match(((IStrategoList)oldterm_312).head())))
          {
            break l1;
          }
          if (b_583.value == null)
          {
            b_583.value = ((IStrategoList)oldterm_312).tail();
          }
          else if (!(b_583.value == ((IStrategoList)oldterm_312).tail() || b_583.value.match(((IStrategoList)oldterm_312).tail())))
          {
            break l1;
          }
          final IStrategoTerm oldterm_314 = term.getSubterm(1);
          if (oldterm_314.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldterm_314).isEmpty())
          {
            if (c_583.value == null)
            {
              c_583.value = ((IStrategoList)oldterm_314).head();
            }
            else if (!(c_583.value == ((IStrategoList)oldterm_314).head() || c_583.value.match(((IStrategoList)oldterm_314).head())))
            {
              break l1;
            }
            if (d_583.value == null)
            {
              d_583.value = ((IStrategoList)oldterm_314).tail();
            }
            else if (!(d_583.value == ((IStrategoList)oldterm_314).tail() || d_583.value.match(((IStrategoList)oldterm_314).tail())))
            {
              break l1;
            }
            h_583 = term;
            final IStrategoTerm oldterm_315 = term;
            // The heads must differ
            if (z_582.value != null && c_583.value != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[] {z_582.value, c_583.value});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                break l1;
              }
            }
            term = oldterm_315;
            term = h_583;
            // A current path is required; without one the case fails.
            if (g_681.value != null)
            {
              o_583 = g_681.value;
              term = extend$A$Path_0_1.instance.invoke(context, o_583, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (y_582.value == null)
                  {
                    y_582.value = term;
                  }
                  else if (!(y_582.value == term || y_582.value.match(term)))
                  {
                    break l1;
                  }
                  if (y_582.value != null)
                  {
                    q_583 = y_582.value;
                    // q_582 is the index path extended with the consume-step constant; it is
                    // handed to lifted1172.
                    term = extend$A$Path_0_1.instance.invoke(context, q_583, editor_2.constAbbrConsumeStep0);
                    if (term != null)
                    {
                      if (q_582.value == null)
                      {
                        q_582.value = term;
                      }
                      else if (!(q_582.value == term || q_582.value.match(term)))
                      {
                        break l1;
                      }
                      // try_1_0 starts from the empty list and keeps it if lifted1172 fails, so
                      // term is either empty or what that helper produced.
                      term = editor_2.constNil0;
                      final lifted1172 lifted1_1172 = new lifted1172();
                      lifted1_1172.z_582 = z_582;
                      lifted1_1172.c_583 = c_583;
                      lifted1_1172.q_582 = q_582;
                      lifted1_1172.h_681 = h_681;
                      lifted1_1172.b_583 = b_583;
                      lifted1_1172.d_583 = d_583;
                      lifted1_1172.y_582 = y_582;
                      lifted1_1172.r_582 = r_582;
                      lifted1_1172.u_582 = u_582;
                      lifted1_1172.s_582 = s_582;
                      term = try_1_0.instance.invoke(context, term, lifted1_1172);
                      if (term != null)
                      {
                        final IStrategoTerm oldterm_262 = term;
                        IStrategoTerm j_583 = null;
                        j_583 = term;
                        IStrategoTerm oldterm_319;
                        // A single alternative of weight 1.0 is kept as it is
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                            && (oldterm_319 = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                            && ((IStrategoList)oldterm_319).isEmpty()
                            && u_582.value != null
                            && (term = weight_0_0.instance.invoke(context, u_582.value)) != null
                            && term.getTermType() == IStrategoTerm.REAL
                            && 1.0 == ((IStrategoReal)term).realValue())
                        {
                          term = j_583;
                        }
                        else
                        {
                          // The failed condition may have overwritten term with a weight, so the
                          // saved list is restored first.
                          term = oldterm_262;
                          final lifted1173 lifted2_1173 = new lifted1173();
                          lifted2_1173.c_583 = c_583;
                          lifted2_1173.h_681 = h_681;
                          lifted2_1173.z_582 = z_582;
                          lifted2_1173.b_583 = b_583;
                          lifted2_1173.d_583 = d_583;
                          lifted2_1173.y_582 = y_582;
                          lifted2_1173.v_582 = v_582;
                          lifted2_1173.w_582 = w_582;
                          lifted2_1173.x_582 = x_582;
                          // lifted1173 and lifted1174 run in sequence under try, each starting
                          // from the previous list; they receive different sets of references.
                          term = try_1_0.instance.invoke(context, term, lifted2_1173);
                          if (term == null)
                          {
                            break l1;
                          }
                          final lifted1174 lifted3_1174 = new lifted1174();
                          lifted3_1174.y_582 = y_582;
                          lifted3_1174.z_582 = z_582;
                          lifted3_1174.h_681 = h_681;
                          lifted3_1174.b_583 = b_583;
                          lifted3_1174.c_583 = c_583;
                          lifted3_1174.d_583 = d_583;
                          lifted3_1174.g_681 = g_681;
                          lifted3_1174.a_583 = a_583;
                          lifted3_1174.e_583 = e_583;
                          lifted3_1174.f_583 = f_583;
                          term = try_1_0.instance.invoke(context, term, lifted3_1174);
                          if (term == null)
                          {
                            break l1;
                          }
                        }
                        // If every helper left the list empty, the rule fails; otherwise
                        // get$Simplest_0_0 chooses among the candidates.
                        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                        {
                          term = get$Simplest_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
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
    // Every break out of the labelled block and every failed step of the last case ends here.
    context.popOnFailure();
    return null;
  }

}
