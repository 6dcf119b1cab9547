page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
17,1,50,34,F43,S23,E68,M17,R1,a,amulet002,13
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
17,1,61,43,F48,S23,E76,M18,R5,a,weapon037,10
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
18,0,53,36,F45,S24,E72,M18,R1,a,foot010,13
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
18,0,63,46,F49,S25,E79,M20,R4,f,foot004,9,SK22,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
19,-1,56,38,F48,S26,E76,M19,R1,a,head010,14
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
19,-1,68,48,F53,S26,E85,M20,R4,u,head019,10
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,-1,200,200,F70,S45,E130,M18,R999,a,head026,15
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,200,300,F75,S40,E110,M17,R999,a,scroll003,50
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
