-- The database of the business layer (H2). Tables by the conventions: a class's table is its
-- simple name in upper case with the primary key ID, a property's column is its name in upper
-- case, and a property that is another persistent object is the column PROPERTY_ID.
CREATE TABLE SYSTEMUSER (ID BIGINT PRIMARY KEY, LOGINNAME VARCHAR(255));
