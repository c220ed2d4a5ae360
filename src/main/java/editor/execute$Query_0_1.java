/*
 * Runs a SQL query over JDBC using the connection settings held in a ModelDatabase term and
 * returns its rows as a list of tuples of strings. statement checks the database kind and joins a
 * list of SQL fragments into one string, while connect opens the connection from the term's first
 * subterm. SQL errors are reported through err and turn into failure.
 */
package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.err_0_1;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sql) {
    ITermFactory factory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm query = statement(context, term, sql);
    if (query != null) {
      // a list of rows, each a tuple of its column strings
      try (Connection connection = connect(term); Statement statement = connection.createStatement();
           ResultSet result = statement.executeQuery(((IStrategoString)query).stringValue())) {
        List<IStrategoTerm> rows = new ArrayList<>();
        // The column count is read once, and each row tuple holds exactly this many strings; for
        // example, a two-column select gives [("a", "b"), ...].
        int columns = result.getMetaData().getColumnCount();
        while (result.next()) {
          IStrategoTerm[] row = new IStrategoTerm[columns];
          for (int i = 0; i < columns; i++) {
            String value = result.getString(i + 1);
            // An SQL NULL aborts the whole query into the catch below, so no partial list is
            // returned.
            if (value == null)
              throw new SQLException("column " + (i + 1) + " is NULL");
            row[i] = factory.makeString(value);
          }
          rows.add(factory.makeTuple(row));
        }
        context.popOnSuccess();
        return factory.makeList(rows.toArray(new IStrategoTerm[0]));
      } catch (SQLException e) {
        // The message is printed with the query string through err, and the strategy then fails.
        err_0_1.instance.invoke(context, query, factory.makeString(e.getMessage()));
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The SQL as one string, or null if the database is no ModelDatabase. */
  static IStrategoTerm statement(Context context, IStrategoTerm database, IStrategoTerm sql) {
    if (is$Model$Database_0_0.instance.invoke(context, database) == null)
      return null;
    // A list of strings is concatenated in order, and any other sql term is passed through
    // unchanged.
    return sql.getTermType() == IStrategoTerm.LIST ? concat_strings_0_0.instance.invoke(context, sql) : sql;
  }

  static Connection connect(IStrategoTerm database) throws SQLException {
    IStrategoTerm jdbc = database.getSubterm(0);
    // Subterm 0 is used as the JDBC URL and subterms 2 and 3 as user and password, while subterm 1
    // is not read here.
    return DriverManager.getConnection(((IStrategoString)jdbc.getSubterm(0)).stringValue(),
        ((IStrategoString)jdbc.getSubterm(2)).stringValue(), ((IStrategoString)jdbc.getSubterm(3)).stringValue());
  }
}
