package app.launcher;

/** The CustomIcon table's DAO; CustomIconQueriesImpl is its Room-generated form. */
public interface CustomIconQueries {
}
